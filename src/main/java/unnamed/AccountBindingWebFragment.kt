/*
 * Shows a web page for linking an account in a fragment with a title bar, a WebView and an action
 * button. The caller runs buildBindingUrl before the view exists, which sets isBound, shopeeId and
 * currentUrl. onViewCreated then sets up the WebView, picks the button label from isBound and
 * loads currentUrl. Back presses and nav clicks step back through WebView history, or pop the
 * fragment back stack when there is none. The presenter calls back into the view methods, which
 * launch AccountBindingWebBridgeActivity (its result goes to AccountBindingResultHandler), show a
 * dialog, add AccountBindingResultFragment or open store switching.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoButton
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.data.user.UserBindShopeeStatus
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingWebBridgeActivity

class AccountBindingWebFragment : BaseViewFragment<FragmentWebWithButtonBinding, AccountBindingPresenter>(), BindShopeeView,
    FdActionBar.FdActionBarListener {
    val baseUrl = "https://account-binding.example"
    private var backPressCallback: OnBackPressedCallback? = null
    /**
     * Stays null until buildBindingUrl runs; while null, onViewCreated loads nothing.
     */
    private var currentUrl: String? = null
    /**
     * Read only in onViewCreated for the button label, so it must be set before the view is
     * created.
     */
    var isBound = false
    var shopeeId = 0L

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created. The bridge page's outcome (status and auth code)
     * goes to AccountBindingResultHandler.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountBindingResultHandler(this))

    /**
     * Ignores its name's meaning: opens the bridge activity with the given url under the "url"
     * extra, with no launch options.
     */
    override fun showErrorMessage(url: String?) {
        activityResultLauncher.launch(
            Intent(requireActivity(), AccountBindingWebBridgeActivity::class.java).apply {
                putExtra("url", url)
            },
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBar.setActionListener(this)
        binding.webView.webViewClient = WebPageClient(this)
        // The loaded page runs with JavaScript and DOM storage available.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.actionButton.apply {
            text =
                if (isBound) getString(R.string.fd_account_confirm_button_text) else getString(
                    R.string.fd_account_binding_button_text
                )
            setOnClickListener(BindShopeeClickListener(this@AccountBindingWebFragment))
        }
        // Sets shared static state on the presenter's companion each time the view is created.
        AccountBindingPresenter.isBinding = true
        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed and
        // added again when the view is recreated.
        backPressCallback?.also {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
        }
        // currentUrl is a field, so a recreated view reloads the same url from the start rather
        // than restoring WebView history.
        currentUrl?.also { binding.webView.loadUrl(it) }
    }

    /**
     * Shows an OK-only dialog with the non-Vietnamese-phone error message.
     */
    override fun showProgress() {
        val builder = ConfirmDialog.AlertDialogBuilder(activity)
        builder.setMessage(R.string.fd_account_binding_phone_not_vn_error)
        builder.setPositiveButton(R.string.fd_ok)
        val dialog = builder.build()
        dialog.show()
    }

    override fun setButtonEnabled(isEnabled: Boolean) {

    }

    override fun showBindStatus(shopeeUid: Long, status: UserBindShopeeStatus) {

    }

    override fun createPresenter() = AccountBindingPresenter(this)

    /**
     * Adds AccountBindingResultFragment carrying the success flag.
     */
    override fun setLoadingVisible(isSuccess: Boolean) {
        val fragment = AccountBindingResultFragment();
        fragment.isSuccess = isSuccess;
        addFragment(fragment)
    }

    override fun finishBinding() {
        HomeNavigator2.openSwitchStore(requireActivity(), true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created enabled, so while registered it takes every back press and hands it to
        // onNavClick.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavClick()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebWithButtonBinding {
        // Builds the binding by hand, checking each required view in order and updating missingId
        // before every lookup so the exception names the first one absent.
        val view = inflater.inflate(R.layout.fragment_web_with_button, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.action_button_bg
        val buttonBackground = view.findViewById<ConstraintLayout>(R.id.action_button_bg)
        if (buttonBackground != null) {
            missingId = R.id.fd_action_bar
            val actionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
            if (actionBar != null) {
                missingId = R.id.web_view
                val webView = view.findViewById<WebView>(R.id.web_view)
                if (webView != null) {
                    missingId = R.id.web_view_action_button
                    val actionButton = view.findViewById<RobotoButton>(R.id.web_view_action_button)
                    if (actionButton != null) {
                        return FragmentWebWithButtonBinding(
                            view as ConstraintLayout,
                            buttonBackground,
                            actionBar,
                            webView,
                            actionButton
                        )
                    }
                }
            }
        }
        // For example, if the WebView is absent, missingId is still R.id.web_view, so the message
        // names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onTitleClick() {}

    override fun onNavClick() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // Pops the top entry of the activity's fragment back stack; does nothing when the
            // fragment is detached.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onRightActionClick() {}

    /**
     * Has effect only if called before onViewCreated, since that is the only place currentUrl is
     * loaded. The phone is trimmed, then URL-encoded: " 0912 345 " becomes "0912%20345", and a
     * null user or phone gives an empty value. isBound true yields isBind=1, false yields
     * isBind=0.
     */
    fun buildBindingUrl(user: UserProfile?, isBound: Boolean, shopeeId: Long) {
        this.isBound = isBound
        this.shopeeId = shopeeId
        AccountBindingPresenter.accountInfo = user
        this.currentUrl =
            "${baseUrl}?phone=${Uri.encode(user?.phone?.trim().orEmpty())}&lang=${FoodyApp.getInstance().languageCode}&isBind=${if (isBound) 1 else 0}";
    }

    companion object {
        const val ZERO_REQUEST_CODE = 0
    }
}
