/*
 * Error consumer that ignores the throwable and shows a null message on the presenter's view,
 * which must be a MessageCallback.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.wallet.ui.detail.TransactionDetailPresenter

class TransactionDetailErrorConsumer(private val presenter: TransactionDetailPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        (presenter.view as MessageCallback).showMessage(null)
    }

}
