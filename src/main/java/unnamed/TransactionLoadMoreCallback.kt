/*
 * Subscriber for loading more transactions. Whatever loading state it is given, it sets
 * presenter.active to false. It hands each received list to the presenter's view, cast to
 * OrderListView, with the flag true.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.detail.transaction.ReportTransactionPresenter

class TransactionLoadMoreCallback(private val presenter: ReportTransactionPresenter)
    : BaseSubscriber<List<BaseTransaction>>() {

    override fun setLoading(loading: Boolean) {
        presenter.active = false
    }

    override fun onData(data: List<BaseTransaction>) {
        (presenter.view as OrderListView)
                .showOrders(data, true)
    }
}
