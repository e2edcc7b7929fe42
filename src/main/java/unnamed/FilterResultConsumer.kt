/*
 * When the list is non-empty, shows the items as deals in the filter view. On a null or empty
 * list, it instead subscribes the presenter's wallet meta task with a TransactionFilterObserver.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.filter.TransactionFilterPresenter

class FilterResultConsumer(private val presenter: TransactionFilterPresenter) :
    ThrowingConsumer<List<IdAndLabel>?> {
    override fun accept(items: List<IdAndLabel>?) {
        if (items != null && !items.isEmpty()) {
            presenter.view.showDeals(items)
        } else {
            presenter.subscribeTask(presenter.getWalletMetaTask.get(), TransactionFilterObserver(presenter))
        }
    }
}
