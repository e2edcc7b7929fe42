/*
 * Screen for requesting a password reset by email. It builds its view binding by hand, then wires
 * the action bar, submit button and email field once the view exists. Outcomes come back from
 * ForgotPasswordPresenter through the show callbacks, each of which toasts a message. The
 * presenter is built with this fragment as its view and is injected from the app's user component.
 * The secure flag set in onViewCreated stays on until onDestroyView clears it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.password.forgot.ForgotPasswordPresenter

class ForgotPasswordFragment : BaseViewFragment<FragmentForgotPassBinding, ForgotPasswordPresenter>(), ForgotPasswordView,
    FdActionBar.FdActionBarListener {
    /**
     * Confirms by toast, then leaves the screen the same way the nav button does.
     */
    override fun showSuccessAndClose() {
        ToastUtils.showShortToast(requireContext(), R.string.fd_success_check_mail)
        UIUtils.handleBackPress(this)
    }

    /**
     * Both input errors shake the email field; only the toast message differs.
     */
    override fun showEmptyEmailError() {
        binding.editTextEmail.shake()
        ToastUtils.showShortToast(requireContext(), R.string.fd_email_empty)
    }

    override fun showInvalidInputError() {
        binding.editTextEmail.shake()
        ToastUtils.showShortToast(requireContext(), R.string.fd_input_invalid)
    }

    /**
     * Inflates without attaching, then looks up the three views in order. missingId is moved on
     * before each lookup, so the exception names the first view not found. The root must be a
     * ScrollView or the cast fails.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentForgotPassBinding {
        val view = inflater.inflate(R.layout.fragment_forgot_pass, container, false)
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btnSubmit
            val btnSubmit = view.findViewById<AppCompatButton>(R.id.btnSubmit)
            if (btnSubmit != null) {
                missingId = R.id.editTextEmail
                val editTextEmail = view.findViewById<AppCompatEditText>(R.id.editTextEmail)
                if (editTextEmail != null) {
                    return FragmentForgotPassBinding(view as ScrollView, actionBar, btnSubmit, editTextEmail)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The click handler and text watcher both receive this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBar.setActionListener(this)
        binding.editTextEmail.requestFocus()
        binding.btnSubmit.setOnClickListener(ForgotPasswordClickListener(this))
        binding.editTextEmail.addTextChangedListener(PriceTextWatcher(this))
        addSecureFlag()
    }

    override fun showMessageRes(messageRes: Int) {
        ToastUtils.showShortToast(requireContext(), messageRes)
    }

    override fun createPresenter(): ForgotPasswordPresenter {
        val presenter = ForgotPasswordPresenter(this)
        FoodyApp.AppAccessor.getInstance()
            .userComponent
            .inject(presenter)
        return presenter
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    /**
     * Right action and title taps do nothing on this screen.
     */
    override fun onRightActionClick() {}
    override fun onTitleClick() {}
    /**
     * Cleanup runs before super, while binding still refers to this view.
     */
    override fun onDestroyView() {
        binding.editTextEmail.hideKeyboard()
        clearSecureFlag()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
