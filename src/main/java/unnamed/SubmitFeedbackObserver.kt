package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R

/**
 * The end of a driver rating: a sent rating closes the screen; a refused one shows the server's
 * error and lets the merchant send again.
 */
class SubmitFeedbackObserver(private val presenter: RatingShipperPresenter) : BaseCallback<Any>() {
    override fun onData(value: Any) {
        presenter.isSubmitting = false
        val view = presenter.view ?: return
        view.hideLoading()
        view.onDataChanged()
    }

    override fun shouldHandleError(response: ErrorResponse): Boolean {
        presenter.isSubmitting = false
        presenter.view?.hideLoading()
        val message = response.errorMessage?.takeIf { it.isNotEmpty() }
            ?: FoodyApp.getInstance().getString(if (response.status == "error_booking_already_rated") R.string.ex_msg_driver_rated_already else R.string.ex_error_unknown)
        presenter.handleError(ErrorConverter().convert(ErrorResponse(response.status, message)))
        return true
    }
}
