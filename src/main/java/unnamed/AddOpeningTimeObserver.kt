/*
 * Passes a count result to the presenter's callback: a numeric reply is shown as the total, and an
 * error resets the shown total to zero.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.create.AddOpeningTimePresenter

class AddOpeningTimeObserver(private val presenter: AddOpeningTimePresenter)
    : BaseSubscriber<Any>() {

    /**
     * The flag is ignored, so every call hides the loading indicator.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    /**
     * Shows a total of 0 first, then returns false so the error is not reported as handled here.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.mCallback.showTotalCount(0)
        return false
    }

    override fun onData(data: Any) {
        // Any Number subtype is accepted, and toInt drops a fraction, so 3.9 is shown as 3.
        presenter.mCallback.showTotalCount((data as Number).toInt())
    }
}
