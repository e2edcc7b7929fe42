/*
 * Validates the email typed on the forgot-password screen and, when it passes, starts the reset
 * request through the fragment's presenter, reporting each outcome through the presenter's view.
 */
package unnamed

import android.text.TextUtils
import android.util.Patterns
import android.view.View
import com.dornelia.foody.nowmerchant.ui.password.forgot.ForgotPasswordPresenter

class ForgotPasswordClickListener(private val fragment: ForgotPasswordFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        UIUtils.hideKeyboard(fragment.requireView())
        val presenter = fragment.presenter as ForgotPasswordPresenter
        val email = fragment.binding!!.editTextEmail.text.toString()

        when {
            // Blank or whitespace-only input gets the empty-email error first, so only non-blank
            // text reaches the email pattern check.
            TextUtils.isEmpty(email) || email.trim { it <= ' ' }.isEmpty() -> {
                presenter.view.showEmptyEmailError()
            }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                presenter.view.showInvalidInputError()
            }
            else -> {
                val forgotPasswordTask = presenter.forgotPasswordTask
                // The task gets its request parameters, the email and type 1, before it is
                // subscribed.
                forgotPasswordTask.mForgotPassParams = AuthApi.ForgetPasswordRequest(email, 1)

                presenter.view.showLoading()
                presenter.subscribeTask(forgotPasswordTask, ForgotPasswordCallback(presenter))
            }
        }
    }
}
