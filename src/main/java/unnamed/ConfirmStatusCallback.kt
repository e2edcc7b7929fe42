/*
 * Subscriber for the result of confirming or rejecting item status. On success it updates the
 * presenter's view and logs an analytics screen with the item count and order code, and isSuccess
 * picks which screen name is logged. Loading is always hidden, and only two specific error codes
 * can be claimed as handled.
 */
package unnamed

import androidx.core.os.bundleOf
import com.dornelia.foody.nowmerchant.ui.confirmstatus.item.ConfirmItemStatusPresenter

class ConfirmStatusCallback(
    private val presenter: ConfirmItemStatusPresenter, private val isSuccess: Boolean,
        private val items: List<NamedItem>, private val orderCode: String)
    : BaseSubscriber<Unit>() {

    override fun onData(t: Unit) {
        // Passes isSuccess through to the view's setLoading once data arrives.
        this.presenter.view.setLoading(isSuccess)
        val count = items.size
        // isSuccess true logs "driver_oos_confirm" and false logs "driver_oos_reject"; both carry
        // the same two extras.
        this.presenter.analyticsHelper.openScreen(if (isSuccess) "driver_oos_confirm"
        else "driver_oos_reject", bundleOf(
            "item_count" to count,
            "order_code" to orderCode
        ))
    }

    override fun setLoading(isLoad: Boolean) {
        // Ignores isLoad, so every call hides loading.
        this.presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        var result = false

        // Only these two codes are checked; any other code returns false and is left to the
        // caller.
        when(errorResponse.code) {
            "error_merchant_confirmed_dish_status",
            "error_merchant_rejected_dish_status" -> {
                // For a matching code, the view's isValidCode decides whether the error counts as
                // handled.
                result = this.presenter.view.isValidCode(errorResponse.code)
            }
        }

        return result
    }

}
