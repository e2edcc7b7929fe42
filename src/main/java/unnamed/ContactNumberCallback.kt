/*
 * Subscriber for contact number updates: success shows the empty state and records a
 * phone_number_save event. Errors with the invalid-number or contact-quota codes are shown here
 * and marked handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.contact.ContactNumberPresenter

/**
 * Callback for contact number update requests.
 */
class ContactNumberCallback(val presenter: ContactNumberPresenter) : BaseSubscriber<Unit>() {

    override fun setLoading(b: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(t: Unit) {
        presenter.mCallback.showEmptyState()
        presenter.analyticsHelper.onCancel("phone_number_save")
    }

    override fun shouldHandleError(response: ErrorResponse): Boolean {
        // Show invalid numbers error.
        if (response.hasErrorCode("error_invalid_phone_number")) {
            // Parses the error payload to get the list of numbers that were rejected.
            val config = JsonUtils.fromJson<InvalidNumbersConfig>(
                response.errorData,
                InvalidNumbersConfig::class.java
            )
            // If the payload can't be parsed, nothing is shown, but the error still counts as
            // handled.
            config?.let {
                (presenter.mCallback as PartnerStatusView).showItems(it.invalidNumbers)
            }
            return true
        }

        // Show error reached quota.
        if (response.hasErrorCode("error_exceed_number_of_contact_numbers")) {
            (presenter.mCallback as PartnerStatusView).showMessage(response.code)
            return true
        }

        // Any other error code is reported as not handled here.
        return false
    }
}
