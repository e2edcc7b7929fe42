/*
 * Hosts a web-based phone login page in a WebView and carries its result through login, phone
 * verification and account binding. URLs given to handleDeepLink that hold the auth-code prefix
 * start either the verify-phone or the social-login task of PhoneLoginPresenter, chosen by the
 * activity's is_verify_phone extra. Presenter results come back through the view methods:
 * showMessage opens error dialogs, setButtonEnabled and navigateToHome start checks on a lazily
 * built AccountBindingPresenter, and showBindStatus opens the binding page or saves login and
 * opens store switching. A WebBridge is attached to the WebView and follows the fragment's pause,
 * resume and destroy.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.data.user.UserBindShopeeStatus
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter
import com.dornelia.foody.nowmerchant.ui.login.phone.PhoneLoginPresenter

class PhoneLoginFragment : BaseViewFragment<BrowserViewBinding, PhoneLoginPresenter>(),
    FdActionBar.FdActionBarListener, PhoneLoginView, BindShopeeView {

    /**
     * Created on first access, from setButtonEnabled(false) or navigateToHome, with this fragment
     * passed in.
     */
    private val accountBindingLazy = createFastLazy { AccountBindingPresenter(this) }

    /**
     * Set in onCreate and registered in onViewCreated against viewLifecycleOwner, so the
     * dispatcher drops it when the view is destroyed.
     */
    lateinit var backCallback: OnBackPressedCallback
    /**
     * Holds the last dialog shown by showMessage or showEmptyState so onDestroy can dismiss it;
     * each new dialog replaces the reference.
     */
    private var dialog: ConfirmDialog? = null

    /**
     * The risk-token handler is added only if the fragment has a context when the bridge is first
     * accessed; otherwise the bridge is built without it.
     */
    private val webBridgeLazy = createFastLazy {
        val bridgeBuilder = WebBridge.Builder()
        context?.let {
            bridgeBuilder.addHandler(GetRiskTokenBridge(it))
        }
        bridgeBuilder.build()
    }

    private val mWebBridge: WebBridge by webBridgeLazy

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): BrowserViewBinding {
        return BrowserViewBinding.inflate(inflater, parent, false)
    }

    /**
     * The presenter's dependencies are injected from the app's user component before it is
     * returned.
     */
    override fun createPresenter(): PhoneLoginPresenter {
        return PhoneLoginPresenter(this).apply {
            FoodyApp.getInstance().userComponent.inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses ask the page to evaluate canGoBack and leave the decision to
        // BackNavCallback; the callback is enabled from the start.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.webView.evaluateJavascript(
                    "canGoBack",
                    BackNavCallback(this@PhoneLoginFragment)
                )
            }
        }
        AppLogger.logDebug(TAG, msgProvider = { "PhoneLoginFragment onCreate" })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBar.run {
            setActionListener(this@PhoneLoginFragment)
            // The host activity's is_verify_phone extra picks the title: verify-account when true,
            // phone login when false or absent.
            setActionTitle(if (requireActivity().intent.getBooleanExtra(
                    "is_verify_phone", false
                )
            ) R.string.fd_verify_your_account else R.string.fd_login_by_phone_number)
        }

        binding.webView.run {
            webViewClient = WebClient(this@PhoneLoginFragment)
            // JavaScript is enabled before loadUrl so it applies to the first page loaded.
            settings.javaScriptEnabled = true
            // The query carries the client type, the app's client id and the current language, so
            // the page matches this install and its locale.
            loadUrl(
                "https://sso.example/sms_login?app_id=YOUR_APP_ID&app_type=1001&api_version=1&client_type=" +
                    DeviceIdHolder.clientType + "&client_version=3.30.1&client_id=" +
                    FoodyApp.getInstance().clientId + "&client_language=" +
                    FoodyApp.getInstance().currentLanguage() +
                    "&showheader=false&disable_phone_number=false"
            )
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Paired with clearSecureFlag in onDestroy.
        addSecureFlag()
        // Accessing mWebBridge here builds the bridge if needed and attaches it once the WebView
        // exists.
        mWebBridge.attach(binding.webView)
    }

    /**
     * Any open dialog is dismissed and the secure flag cleared before the base teardown; the
     * bridge is destroyed last.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        clearSecureFlag()
        super.onDestroy()
        mWebBridge.onDestroy()
    }

    /**
     * The bridge's pause and resume each run after the fragment's base call.
     */
    override fun onPause() {
        super.onPause()
        mWebBridge.onPause()
    }

    override fun onResume() {
        super.onResume()
        mWebBridge.onResume()
    }

    override fun onNavClick(): Unit = UIUtils.handleBackPress(this)

    override fun onTitleClick(): Unit = super.onTitleClick()

    override fun onRightActionClick(): Unit = super.onRightActionClick()

    override fun showErrorMessage(url: String?) {

    }

    /**
     * Codes other than the three handled here are ignored, and each dialog is shown only while
     * isActive is true.
     */
    override fun showMessage(code: String) {
        when (code) {
            "error_switch_account" -> {
                if (isActive) {
                    // Not cancellable; ResultDialogClickListener handles the relogin button.
                    ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        message = getString(R.string.fd_error_switch_account)
                        positiveText = getString(R.string.fd_relogin)
                        positiveListener = ResultDialogClickListener(this@PhoneLoginFragment)
                        }.build()
                        .apply {
                            setCancelable(false)
                            show()
                            dialog = this
                        }
                }
            }
            "error_account_verified" -> {
                if (isActive) {
                    // Only the message and OK text are set here; no listener or cancel flag is
                    // given.
                    ConfirmDialog.AlertDialogBuilder(requireContext()).run {
                        message = getString(R.string.fd_error_phone_already_verify)
                        positiveText = getString(R.string.fd_ok)
                        build().also {
                            it.show()
                            dialog = it
                        }
                    }
                }
            }
            "error_phone_number_used" -> {
                if (isActive) {
                    // Sign-in goes to ActivityDialogClickListener, the builder's listener is
                    // DialogDismissListener, and the dialog cannot be cancelled.
                    ConfirmDialog.AlertDialogBuilder(requireContext()).run {
                        message = getString(R.string.fd_error_phone_used)
                        setPositiveButton(R.string.fd_login_screen_sign_in)
                        setNegativeButton(R.string.fd_action_cancel)
                        positiveListener = ActivityDialogClickListener(this@PhoneLoginFragment)
                        listener = DialogDismissListener(this@PhoneLoginFragment)
                        build().also {
                            it.setCancelable(false)
                            it.show()
                            dialog = it
                        }
                    }
                }
            }
        }
    }

    /**
     * true saves login info and opens store switching at once; false refreshes the binding view
     * and runs the binding presenter's bind-status check, whose result AccountBindingCallback3
     * receives.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            (presenter as PhoneLoginPresenter).saveLoginInfo()
            HomeNavigator2.openSwitchStore(requireActivity(), true, true)
        } else {
            val presenter = accountBindingLazy.value
            presenter.bindingView.refreshView()
            presenter.subscribeTask(
                presenter.judgeCurrentUserIsBindShopeeTask,
                AccountBindingCallback3(presenter)
            )
        }
    }

    override fun showProgress() {

    }

    override fun navigateToHome() {
        // judgeCurrentUserIsWhiteTask runs only while the fragment is not being removed.
        if (!isRemoving) {
            val presenter = accountBindingLazy.value
            presenter.bindingView.refreshView()
            presenter.subscribeTask(presenter.judgeCurrentUserIsWhiteTask, AccountBindingCallback4(presenter))
        }
    }

    override fun setLoadingVisible(isVisible: Boolean) {

    }

    override fun showError(resId: Int) {
        ToastUtils.showShortToast(context, resId)
    }

    /**
     * NOT_BIND and NOT_CONFIRM both open the binding page and differ only in the flag passed, false
     * or true. Any other status saves login info and goes straight to store switching.
     */
    override fun showBindStatus(shopeeUid: Long, status: UserBindShopeeStatus) {
        when (status) {
            UserBindShopeeStatus.NOT_BIND -> {
                val bottomSheet = AccountBindingWebFragment()
                // The current login info, or null when there is no presenter, goes into the
                // binding URL with the uid.
                bottomSheet.buildBindingUrl(
                    (presenter as PhoneLoginPresenter?)?.loginInfo,
                    false,
                    shopeeUid
                )
                UIUtils.addFragment(fragment = this, addedFragment = bottomSheet)
            }
            UserBindShopeeStatus.NOT_CONFIRM -> {
                val bottomSheet = AccountBindingWebFragment()
                bottomSheet.buildBindingUrl(
                    (presenter as PhoneLoginPresenter?)?.loginInfo,
                    true,
                    shopeeUid
                )
                UIUtils.addFragment(fragment = this, addedFragment = bottomSheet)
            }
            else -> {
                (presenter as PhoneLoginPresenter).saveLoginInfo()
                HomeNavigator2.openSwitchStore(requireActivity(), true, true)
            }
        }
    }

    /**
     * Uses the verified-successfully title and text; the got-it button goes to
     * MigrationDialogListener, the dialog cannot be cancelled, and it is kept in dialog for
     * onDestroy.
     */
    override fun showEmptyState() {
        if (isActive) {
            ConfirmDialog.AlertDialogBuilder(requireContext()).run {
                title = getString(R.string.fd_verified_successfully)
                message = getString(R.string.fd_verified_successfully_desc)
                setPositiveButton(R.string.fd_got_it)
                positiveListener = MigrationDialogListener(this@PhoneLoginFragment)
                build().apply {
                    setCancelable(false)
                    show()
                    dialog = this
                }
            }
        }
    }

    override fun finishBinding() {

    }

    companion object {
        private const val DEFAULT_REQUEST = 0
        private const val TAG = "PhoneLoginFragment"
        /**
         * Prefix whose presence makes handleDeepLink act on a URL; the auth code follows it
         * directly.
         */
        private const val VERIFY_ACCOUNT_URL = "nowmerchant://?auth_code="
        /**
         * Platform code sent with the social-login request.
         */
        private const val LOGIN_PLATFORM = 3

        /**
         * Returns true for every URL containing the prefix, whether or not the fragment was active
         * and acted on it; a null or other URL returns false.
         */
        @JvmStatic
        fun handleDeepLink(fragment: PhoneLoginFragment, url: String?): Boolean {
            if ((url ?: "").contains(VERIFY_ACCOUNT_URL)) {
                if (fragment.isActive) {
                    // The code spans from the end of the prefix to the next '&', or to the end of
                    // the URL when no '&' follows.
                    val codeStart = url!!.indexOf(PhoneLoginFragment.VERIFY_ACCOUNT_URL) +
                        PhoneLoginFragment.VERIFY_ACCOUNT_URL.length
                    // Example: if the prefix is followed by abc&x=1, codeEnd is the index of that
                    // '&' and authCode is abc; if followed by only abc, codeEnd is -1 and authCode
                    // is still abc.
                    val codeEnd = url.indexOf("&", codeStart)
                    val authCode = url.substring(
                        codeStart,
                        if (codeEnd < 0) url.length else codeEnd
                    )
                    // The same is_verify_phone extra that chose the title decides between phone
                    // verification and social login.
                    val isVerify = fragment.requireActivity().intent.getBooleanExtra(
                        "is_verify_phone",
                        false
                    )
                    if (isVerify) {
                        // Params are set on the task from verifyPhoneTask.get() before that task
                        // is subscribed with PhoneLoginCallback.
                        val presenter = (fragment.presenter as PhoneLoginPresenter)
                        presenter.view.refreshView()
                        presenter.verifyPhoneTask.get()
                            .run { this.params = AuthApi.VerifyPhoneRequest(authCode) }
                        presenter.subscribeTask(
                            presenter.verifyPhoneTask.get(),
                            PhoneLoginCallback(presenter)
                        )
                    } else {
                        val presenter = (fragment.presenter as PhoneLoginPresenter)
                        // An empty code shows the account-not-found error and starts no login.
                        if (TextUtils.isEmpty(authCode)) {
                            presenter.view.showError(R.string.fd_error_account_not_found)
                        } else {
                            presenter.view.refreshView()
                            // The social-login request pairs the code with LOGIN_PLATFORM, and
                            // PhoneLoginSubscriber receives the result.
                            presenter.socialLoginTask.get()
                                .run {
                                    this.params = AuthApi.SocialLoginRequest(
                                        authCode,
                                        PhoneLoginFragment.LOGIN_PLATFORM
                                    )
                                }
                            presenter.subscribeTask(
                                presenter.socialLoginTask.get(),
                                PhoneLoginSubscriber(presenter)
                            )
                        }
                    }
                }
                return true
            }
            return false
        }
    }
}
