/*
 * A wallet login screen. createPresenter builds a WalletLoginPresenter and injects its tasks from
 * the activity's component. Text edits enable the login button, and the button passes both fields
 * to the presenter. The presenter reports back through showLoginError or onLoginSuccess. Back
 * presses report a cancel to the target fragment. The screen-on flag is added in onViewCreated and
 * cleared in onDestroyView.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.web.WebBrowserActivity
import com.dornelia.foody.nowmerchant.wallet.ui.login.WalletLoginPresenter
import java.util.Objects

class WalletLoginFragment : BaseViewFragment<WalletFragmentWalletLoginBinding, BasePresenter<*>>(), WalletLoginView, TextWatcher,
    View.OnClickListener {

    /**
     * This is registered with viewLifecycleOwner, so the dispatcher removes it when the view is
     * destroyed.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //send result to target fragment if available
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            // Once disabled, this callback no longer intercepts back presses, so later presses go
            // to other callbacks or the activity's default handling.
            isEnabled = false
            //handle back press
            UIUtils.handleBackPress(this@WalletLoginFragment)
        }
    }

    override fun createPresenter(): BasePresenter<*> {
        return WalletLoginPresenter(this).apply {
            // inject dependencies from the wallet component
            val component =
                ComponentHolder.getInstance(requireActivity()).component as ComponentImpl
            // The login task wraps the wallet auth repository taken from the component's provider.
            walletLoginTask = component.walletAuthRepositoryProvider.get().run { WalletAuthTask(this) }
            val withdrawRepository = component.withdrawRepositoryProvider.get()
            // requireNonNull throws a NullPointerException with this message if the component
            // returns a null local store. The config provider below is checked the same way.
            val dbManager2 = Objects.requireNonNull(
                component.component.localStore,
                "Cannot return null from a non-@Nullable component method"
            )
            val dataCache = Objects.requireNonNull(
                component.component.configProvider,
                "Cannot return null from a non-@Nullable component method"
            )
            // The wallet meta task is built from the withdraw repository, the local store and the
            // config provider.
            getWalletMetaTask = WithdrawConfigUseCase(withdrawRepository, dbManager2, dataCache)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WalletFragmentWalletLoginBinding {
        return WalletFragmentWalletLoginBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // back press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        //setup views
        binding.etEmail.addTextChangedListener(this)
        // Both fields share this fragment as their watcher, so an edit to either one runs
        // afterTextChanged.
        binding.etPassword.addTextChangedListener(this)
        // Both clickable views route to onClick, which branches on the view id.
        binding.btnLogin.setOnClickListener(this)
        binding.tvForgetPassword.setOnClickListener(this)
        // Editor actions on the password field are handled by LoginEditorActionListener, which
        // holds this fragment.
        binding.etPassword.setOnEditorActionListener(LoginEditorActionListener(this))
        // This flag keeps the screen on while the login view exists.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Both fields must be non-empty. For example, email "a@b" with an empty password leaves
        // the button disabled.
        binding.btnLogin.isEnabled = !TextUtils.isEmpty(binding.etEmail.text) && !TextUtils.isEmpty(
            binding.etPassword.text
        )
        // This resets the red email color that showLoginError sets, and any edit hides a visible
        // warning.
        binding.etEmail.setTextColor(ContextCompat.getColor(requireActivity(), R.color.new_black))
        if (binding.tvWarning.visibility == View.VISIBLE)
            binding.tvWarning.visibility = View.GONE
    }

    override fun showLoading() {
        showProgress(false)
    }

    override fun showLoginError(error: String?) {
        // Only this exact code marks the email as invalid. Any other value, including null, is
        // treated as a wrong password, which clears the password field.
        if (error == "error_account_invalid") {
            binding.etEmail.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_red))
            binding.tvWarning.text = getString(R.string.wallet_no_account_valid)
            binding.tvWarning.visibility = View.VISIBLE
        } else {
            binding.etPassword.setText("")
            binding.tvWarning.text = getString(R.string.wallet_password_incorrect)
            binding.tvWarning.visibility = View.VISIBLE
        }
    }

    override fun onLoginSuccess() {
        // With a target fragment, the target gets RESULT_OK with an empty Intent and the back
        // stack is popped. Otherwise this fragment removes itself. If the parent implements
        // FragmentConfirmListener, it is asked to show a WalletTransactionFragment tagged with
        // that class's simple name.
        when {
            targetFragment != null -> {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                parentFragmentManager.popBackStack()
            }
            else -> {
                parentFragmentManager.beginTransaction().remove(this).commit()
                (parentFragment as? FragmentConfirmListener)?.onConfirm(
                    WalletTransactionFragment(), WalletTransactionFragment::class.java.simpleName, false
                )
            }
        }
    }

    override fun onDestroyView() {
        // The watchers are removed while the binding is still valid, before super tears down the
        // view.
        binding.etEmail.removeTextChangedListener(this)
        binding.etPassword.removeTextChangedListener(this)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The status bar theme is applied again on every resume.
        applyStatusBarTheme()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This cast relies on createPresenter returning a WalletLoginPresenter.
            R.id.btn_login ->
                (presenter as WalletLoginPresenter).login(
                    binding.etEmail.text.toString(), binding.etPassword.text.toString()
                )
            // Opens the password recovery page in WebBrowserActivity, titled with the
            // forgot-password string. Nothing happens while detached.
            R.id.tv_forget_password ->
                activity?.also {
                    WebBrowserActivity.start(
                        it,
                        "https://wallet.app.example/recovery/identify",
                        it.getString(R.string.fd_forgot_password)
                    )
                }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
