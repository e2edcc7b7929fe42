package unnamed

import com.dornelia.foody.nowmerchant.base.ResultListener
import com.dornelia.foody.nowmerchant.ui.support.action.submit.SubmitRequestPresenter

/**
 * Tells the screen the ticket's id once it is sent; the loading ends either way.
 */
class SubmitCallback(private val presenter: SubmitRequestPresenter<*>) : ResultListener<Long>() {
    override fun onSuccess(result: Long) {
        presenter.callback.onSubmitTicketSuccess(result)
    }

    override fun onComplete(aborted: Boolean) {
        presenter.callback.hideLoading()
    }
}
