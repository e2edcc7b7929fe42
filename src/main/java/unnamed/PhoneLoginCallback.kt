/*
 * Handles a phone-login step's result. Any loading change only hides loading. Three
 * account-related error codes are shown as messages and marked handled, and other errors go back
 * to the base class. Success shows the empty state.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.phone.PhoneLoginPresenter

internal class PhoneLoginCallback(
    private val presenter: PhoneLoginPresenter
    ) : BaseSubscriber<Unit>() {

    override fun setLoading(loading: Boolean) {
        // The loading argument is ignored, so both starting and stopping hide the indicator.
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        when {
            errorResponse.hasErrorCode("error_phone_number_used")
                    || errorResponse.hasErrorCode("error_account_verified") ||
                    errorResponse.hasErrorCode("error_switch_account") -> {
                presenter.view.showMessage(errorResponse.code)
                return true
            }
            else -> return false
        }
    }

    override fun onData(user: Unit) {
        presenter.view.showEmptyState()
    }

}
