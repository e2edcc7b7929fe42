/*
 * Passes a loaded transaction list to the view, always with finitePagination false. On setLoading
 * it clears presenter.active and hides loading.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.detail.transaction.ReportTransactionPresenter

class TransactionLoadCallback(private val presenter: ReportTransactionPresenter) : BaseSubscriber<Any>() {
    public override fun onData(data: Any) {
        val result = data as List<BaseTransaction>
        val finitePagination = false
        presenter.view.showOrders(result, finitePagination)
    }

    public override fun setLoading(loading: Boolean) {
        presenter.active = false
        presenter.view.hideLoading()
    }
}
