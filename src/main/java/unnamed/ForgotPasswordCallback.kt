/*
 * Handles the forgot-password result for the presenter's view. Success shows a confirmation and
 * closes. An "error_params" error shows the email-not-found message and is reported as handled.
 * Any other error returns false to the base subscriber.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.password.forgot.ForgotPasswordPresenter

class ForgotPasswordCallback(
    val presenter: ForgotPasswordPresenter
) : BaseSubscriber<ErrorResponse>() {

    /**
     * Hides the loading indicator whatever isLoading is.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return when {
            errorResponse.hasError("error_params") -> {
                presenter.view.showMessageRes(R.string.fd_email_not_found)
                true
            }
            else -> false
        }
    }

    override fun onData(apiResponse: ErrorResponse) {
        presenter.view.showSuccessAndClose()
    }
}
