/*
 * Login screen fragment that inflates and checks its views by hand, hides account-related controls
 * when the launching intent says so, and routes each button to account, phone or Google sign-in or
 * a browser registration page. On view creation it reads the intent flag, applies visibility,
 * wires listeners, then has the presenter stop auto printing, clear its cache and run two tasks.
 * The presenter calls back through the LoginView methods to show dialogs, errors, a forced
 * password change or the Google button. Google sign-in results come back through onActivityResult
 * and go to LoginSuccessHandler.
 */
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

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.login.LoginPresenter
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity


class LoginFragment : BaseViewFragment<LoginBinding2, LoginPresenter>(), LoginView, View.OnClickListener {
    /**
     * Built on first use, so an activity must be attached at that moment; it requests an ID token
     * for the web client id from resources, plus the email address.
     */
    val googleSignInClient: GoogleSignInClient by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(requireActivity(), options)
    }
    /**
     * Starts from AppState.soundEnabled; setGoogleLoginEntrance compares against it, so a call
     * with the same value changes nothing.
     */
    var googleSignInEnabled = AppState.soundEnabled
    /**
     * Defaults to true and is overwritten from the activity intent in onViewCreated before any
     * visibility is applied.
     */
    var showAccountOption = true

    override fun showLoginByPhoneNumber() {
        // The OK button's listener receives this fragment, and the built dialog is made
        // non-cancelable, so back presses and outside touches do not dismiss it.
        ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.force_login_by_phone_title)
            setMessage(R.string.force_login_by_phone_desc)
            setPositiveButton(R.string.fd_ok)
            positiveListener = ForceLoginDialogListener(this@LoginFragment)
        }.build().apply {
            setCancelable(false)
            show()
        }
    }

    override fun showForceChangePassword(text: String?) {
        // Null or empty text adds nothing; otherwise the text goes into the new fragment's
        // arguments under key "a".
        if (!text.isNullOrEmpty()) {
            // Added by tag only, with no container id, on top of the existing fragments rather
            // than replacing them.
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

    override fun setGoogleLoginEntrance(shouldSelectAll: Boolean) {
        if (googleSignInEnabled == shouldSelectAll) return
        googleSignInEnabled = shouldSelectAll
        // The button shows only when both flags are true; with showAccountOption false, for
        // example, a call with true still leaves it GONE.
        binding.btnGoogleSignIn.visibility = if (showAccountOption && googleSignInEnabled) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before updateViewVisibility, which reads it; a missing extra keeps the account
        // options shown.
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
        // These presenter calls repeat every time the view is created; the two tasks report to
        // their own observers, not back to this method.
        presenter.autoPrintManager.stop()
        presenter.dataCache.clear()
        presenter.execute(presenter.unregisterDeviceTask, UnregisterDeviceObserver())
        presenter.execute(presenter.globalSettingTask, LoginResponseCallback(presenter))
    }

    override fun onLoginSuccess() {
        HomeNavigator2.openSwitchStore(requireActivity(), true, true)
    }

    override fun showErrorMessage(messageCode: Int) {
        ToastUtils.showShortToast(context, messageCode)
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id falls through with no action.
        when (view?.id) {
            // Both login fragments are shown with the activity's root content view as their
            // container.
            R.id.btn_account_sign_in -> showFragment(AccountLoginFragment(), android.R.id.content)
            R.id.tv_phone_login -> showFragment(PhoneLoginFragment(), android.R.id.content)
            R.id.btn_google_sign_in -> {
                // Request code 4130 must match the branch in onActivityResult that parses the
                // sign-in result.
                startActivityForResult(googleSignInClient.signInIntent, 4130)
            }
            R.id.btn_registration -> openInChrome("https://portal.example/merchant-register")
            R.id.tv_label -> {
                // No action beyond requiring an attached context
                requireContext()
            }
        }
    }

    override fun createPresenter(): LoginPresenter = LoginPresenter(this).also {
        // The user component injects into the presenter before it is handed back to the base
        // fragment.
        FoodyApp.AppAccessor.getInstance().userComponent.inject(it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything other than RESULT_OK with non-null data is ignored, so a cancelled Google
        // sign-in shows no loading and no message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                19 -> {
                    // Goes back to the splash only when the result carries extra "b" set to true
                    // and the fragment still has an activity.
                    if (data.getBooleanExtra("b", false)) {
                        activity?.also {
                            SplashActivity.startSplash(it)
                        }
                    }
                }
                4130 -> {
                    val loginPresenter = presenter
                    // Loading shows before parsing; LoginSuccessHandler receives the outcome on
                    // the main thread while the activity is started.
                    loginPresenter.view.showLoading()
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                        .addOnCompleteListener(requireActivity(), LoginSuccessHandler(loginPresenter, googleSignInClient))
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginBinding2 {
        // Views are looked up in a fixed order, and missingId always holds the id being checked,
        // so the first absent view is the one named in the exception; if tv_label is absent, for
        // example, the message names tv_label even when later views are missing too.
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
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException.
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
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun updateViewVisibility() {
        // Every account-related view follows showAccountOption alone; the Google button also needs
        // googleSignInEnabled, the same rule setGoogleLoginEntrance applies.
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
