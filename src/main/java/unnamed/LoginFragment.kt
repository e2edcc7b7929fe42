package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.login.LoginPresenter
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity

import java.lang.ref.WeakReference
import java.util.Objects

/**
 * Login entry screen with account, phone and Google sign-in, handling results for request codes 19
 * and 4130.
 */
class LoginFragment : BaseViewFragment<LoginPresenter, LoginBinding2>(), SelectRestaurantView, View.OnClickListener {
    /**
     * Built lazily on first use, because getString and requireActivity need the fragment to be
     * attached.
     */
    val googleSignInClient: SignInClient by lazy {
        val defaultOptions = GoogleSignInOptions.v
        HashSet<Scope>()
        HashMap<Int, Any>()
        Objects.requireNonNull(defaultOptions, "null reference")
        // A copy, so the scopes added below leave the default options' own set unchanged.
        val scopes = HashSet(defaultOptions.l)
        val forceRefresh = defaultOptions.o
        val requestAuthCode = defaultOptions.p
        val serverClientId = defaultOptions.q
        val account = defaultOptions.m
        val hostedDomain = defaultOptions.r
        val extensions = GoogleSignInOptions.Q(defaultOptions.s)
        val sessionId = defaultOptions.t
        val webClientId = getString(R.string.default_web_client_id)
        GmsUtils.checkNotEmpty(webClientId)
        // Rejects an empty web client id, and any server client id in the defaults that differs
        // from it.
        GmsUtils.checkArgument(
            serverClientId == null || serverClientId == webClientId,
            "two different server client ids provided"
        )
        scopes.add(GoogleSignInOptions.x)
        // When scope A is present, gamesLiteScope is removed so the two are never requested
        // together.
        if (scopes.contains(GoogleSignInOptions.A)) {
            val gamesLiteScope: Scope = GoogleSignInOptions.z
            if (scopes.contains(gamesLiteScope)) {
                scopes.remove(gamesLiteScope)
            }
        }
        // Scope x was just added, so scopes is never empty here and y is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.y)
        }
        // Other flags carry over from the defaults, with webClientId taking the server client id's
        // place.
        val options = GoogleSignInOptions(
            3, ArrayList(scopes), account, true, forceRefresh, requestAuthCode, webClientId, hostedDomain,
            extensions, sessionId
        )
        SignInClient(requireActivity(), options)
    }
    /**
     * The Google button shows only when both this and showAccountOption are true.
     */
    var googleSignInEnabled = LoginConfig.isGoogleSignInEnabled
    var showAccountOption = true

    override fun showEmptyState() {
        ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.force_login_by_phone_title)
            setMessage(R.string.force_login_by_phone_desc)
            setPositiveButton(R.string.fd_ok)
            okListener = ForceLoginDialogListener(this@LoginFragment)
        }.build().apply {
            // Back press and outside taps cannot dismiss it, so the OK listener is the only way
            // out.
            setCancelable(false)
            show()
        }
    }

    override fun showMessage(text: String?) {
        // Null or empty text opens nothing; otherwise the text reaches ForceChangePassFragment
        // under key "a".
        if (!text.isNullOrEmpty()) {
            parentFragmentManager.beginTransaction()
                .add(ForceChangePassFragment().apply {
                    arguments = Bundle().apply {
                        putString("a", text)
                    }
                },
                    ForceChangePassFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun setSelectAllChecked(shouldSelectAll: Boolean) {
        // An unchanged value skips the visibility update.
        if (googleSignInEnabled == shouldSelectAll) return
        googleSignInEnabled = shouldSelectAll
        binding.btnGoogleSignIn.visibility = if (showAccountOption && googleSignInEnabled) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before updateViewVisibility so the first layout reflects it; a missing extra counts
        // as true.
        showAccountOption = requireActivity().intent.getBooleanExtra("has_login_account_option", true)
        updateViewVisibility()
        // The label suffix is empty, so the label keeps its layout text
        if ("".isNotEmpty()) {
            binding.tvLabel.text = String.format("%s - %s", getString(R.string.fd_login), "")
        }
        binding.btnAccountSignIn.setOnClickListener(this)
        binding.btnGoogleSignIn.setOnClickListener(this)
        binding.tvPhoneLogin.setOnClickListener(this)
        binding.btnRegistration.setOnClickListener(this)
        binding.tvLabel.setOnClickListener(this)
        binding.ivLogo.setOnLongClickListener(ItemLongClickListener(this))
        // Stops auto printing, clears cached data and unregisters the device before fetching
        // global settings.
        presenter.autoPrintManager.stop()
        presenter.mDataCache.clear()
        presenter.execute(presenter.mUnregisterDeviceTask, UnregisterDeviceObserver())
        presenter.execute(presenter.mGetGlobalSettingTask, GlobalSettingObserver(presenter))
    }

    override fun finishView() {
        requireActivity().openSwitchStore(true, true)
    }

    override fun showErrorCode(messageCode: Int) {
        context.showShortToast(messageCode)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both open over android.R.id.content, covering the whole screen.
            R.id.btn_account_sign_in -> showFragment(AccountLoginFragment(), android.R.id.content)
            R.id.tv_phone_login -> showFragment(PhoneLoginFragment(), android.R.id.content)
            R.id.btn_google_sign_in -> {
                val client = googleSignInClient
                val clientContext = client.context
                val implementation = client.signInImplementation()
                // An implementation of 0 is treated as invalid and throws.
                if (implementation == 0) {
                    throw NullPointerException()
                }
                // Shifted by one: implementation 3 gives the APPAUTH intent, 4 the plain intent,
                // and any other value the NO_IMPL intent.
                val intent = when (implementation - 1) {
                    2 -> {
                        val options = client.options as GoogleSignInOptions
                        SignInIntentFactory.logger.debug("getFallbackSignInIntent()")
                        SignInIntentFactory.create(clientContext, options).apply {
                            action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                        }
                    }
                    3 -> SignInIntentFactory.create(clientContext, client.options as GoogleSignInOptions)
                    else -> {
                        val options = client.options as GoogleSignInOptions
                        SignInIntentFactory.logger.debug("getNoImplementationSignInIntent()")
                        SignInIntentFactory.create(clientContext, options).apply {
                            action = "com.google.android.gms.auth.NO_IMPL"
                        }
                    }
                }
                // This request code must match the 4130 branch in onActivityResult.
                startActivityForResult(intent, 4130)
            }
            R.id.btn_registration -> openInChrome("https://portal.example/merchant-register")
            R.id.tv_label -> {
                // No action beyond requiring an attached context
                requireContext()
            }
        }
    }

    override fun createPresenter(): LoginPresenter = LoginPresenter(this).also {
        FoodyApp.AppAccessor.getInstance().userComponent.inject(it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and results without data are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                19 -> {
                    // Restarts through the splash screen only when extra "b" is true.
                    if (data.getBooleanExtra("b", false)) {
                        activity?.also {
                            SplashActivity.startSplash(it)
                        }
                    }
                }
                4130 -> {
                    val loginPresenter = presenter
                    val hostActivity = requireActivity()
                    val signInClient = googleSignInClient
                    // Loading shows before parsing; GoogleSignInCompleteListener receives the
                    // outcome.
                    loginPresenter.view.showLoading()
                    val status = data.getParcelableExtra<Status>("googleSignInStatus")
                    val account = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                    // With no account the result fails with the returned status, or Status.r if
                    // none was sent; an account always pairs with Status.p.
                    val signInResult = if (account == null) {
                        SignInResult(null, status ?: Status.r)
                    } else {
                        SignInResult(account, Status.p)
                    }
                    val signedInAccount = signInResult.account
                    // Success needs both a status passing O() and an account; otherwise the task
                    // fails with an exception built from the status.
                    val accountTask = if (signInResult.status.O() && signedInAccount != null) {
                        GmsUtils.taskForResult(signedInAccount)
                    } else {
                        GmsUtils.taskForException(GmsUtils.exceptionFromStatus(signInResult.status))
                    }
                    val completeListener = GoogleSignInCompleteListener(loginPresenter, signInClient)
                    // Throws ClassCastException if the task is not a PendingTaskImpl.
                    val task = accountTask as PendingTaskImpl
                    // The listener runs on MainExecutors.main.
                    val listenerEntry = CompleteListenerEntry(MainExecutors.main, completeListener)
                    task.listenerQueue.add(listenerEntry)
                    // Register the listener with the activity's TaskOnStopCallback
                    val lifecycleFragment = LifecycleCallback.c(LifecycleActivityWrapper(hostActivity))
                    var stopCallback = lifecycleFragment.getCallbackOrNull(
                        "TaskOnStopCallback",
                        TaskStopCallback::class.java
                    )
                    // Reuses the activity's registered stop callback; a new one is made only when
                    // none exists.
                    if (stopCallback == null) {
                        stopCallback = TaskStopCallback(lifecycleFragment)
                    }
                    // Held weakly so the callback does not keep the entry alive; the list is
                    // guarded by its own lock.
                    synchronized(stopCallback.listeners) {
                        stopCallback.listeners.add(WeakReference(listenerEntry))
                    }
                    // Flushed last, once the listener is both queued and registered with the stop
                    // callback.
                    task.flushListeners()
                }
            }
        }
    }

    /**
     * Each lookup first stores its id in missingId, so a failure names the first absent view by
     * resource name.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginBinding2 {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        var missingId = R.id.btn_account_sign_in
        val btnAccountSignIn = view.findViewById<Button>(R.id.btn_account_sign_in)
        if (btnAccountSignIn != null) {
            missingId = R.id.btn_google_sign_in
            val btnGoogleSignIn = view.findViewById<Button>(R.id.btn_google_sign_in)
            if (btnGoogleSignIn != null) {
                missingId = R.id.btn_registration
                val btnRegistration = view.findViewById<AppCompatTextView>(R.id.btn_registration)
                if (btnRegistration != null) {
                    missingId = R.id.divider_left
                    val dividerLeft = view.findViewById<View>(R.id.divider_left)
                    if (dividerLeft != null) {
                        missingId = R.id.divider_right
                        val dividerRight = view.findViewById<View>(R.id.divider_right)
                        if (dividerRight != null) {
                            missingId = R.id.iv_logo
                            val ivLogo = view.findViewById<AppCompatImageView>(R.id.iv_logo)
                            if (ivLogo != null) {
                                missingId = R.id.tv_label
                                val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                                if (tvLabel != null) {
                                    missingId = R.id.tv_or
                                    val tvOr = view.findViewById<TextView>(R.id.tv_or)
                                    if (tvOr != null) {
                                        missingId = R.id.tv_phone_login
                                        val tvPhoneLogin = view.findViewById<Button>(R.id.tv_phone_login)
                                        if (tvPhoneLogin != null) {
                                            // The root must be a ConstraintLayout, or the cast
                                            // throws.
                                            return LoginBinding2(
                                                view as ConstraintLayout, btnAccountSignIn, btnGoogleSignIn,
                                                btnRegistration, dividerLeft, dividerRight, ivLogo, tvLabel, tvOr,
                                                tvPhoneLogin
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Account views follow showAccountOption; the Google button also needs googleSignInEnabled.
     */
    fun updateViewVisibility() {
        binding.run {
            btnAccountSignIn.visibility = if (showAccountOption) View.VISIBLE else View.GONE
            tvOr.visibility = if (showAccountOption) View.VISIBLE else View.GONE
            dividerLeft.visibility = if (showAccountOption) View.VISIBLE else View.GONE
            dividerRight.visibility = if (showAccountOption) View.VISIBLE else View.GONE
            btnRegistration.visibility = if (showAccountOption) View.VISIBLE else View.GONE
            btnGoogleSignIn.visibility = if (showAccountOption && googleSignInEnabled) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
