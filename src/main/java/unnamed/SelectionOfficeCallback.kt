/*
 * Turns a list of NamedIdItem results into SelectableItem entries for the selection view, and
 * hides loading on any loading change.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection.SelectionOfficePresenter

class SelectionOfficeCallback(private val presenter: SelectionOfficePresenter) : BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(data: Any?) {
        val items = data as ArrayList<NamedIdItem>
        presenter.view.showItems(items.map {
            // A null name becomes an empty label, and ids pass through unchanged.
            SelectableItem(it.id, it.name ?: "")
        })
    }
}
