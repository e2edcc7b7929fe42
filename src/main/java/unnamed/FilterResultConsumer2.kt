/*
 * Consumer that casts a result to a list of MerchantInfo and shows it as suggestions on the
 * presenter's view, cast to DealListView; any other type fails the cast.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.filter.TransactionFilterPresenter

class FilterResultConsumer2(val presenter: TransactionFilterPresenter) : ThrowingConsumer<Any?> {
    override fun accept(data: Any?) {
        val data = data as List<MerchantInfo>
        val view = presenter.view as DealListView
        view.showSuggestions(data)
    }
}
