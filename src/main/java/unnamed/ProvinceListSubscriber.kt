/*
 * Feeds the province list stream into the selection view, turning each NamedIdItem into a
 * SelectableItem with the same id and name.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection.SelectionProvincePresenter

class ProvinceListSubscriber(
    val presenter: SelectionProvincePresenter
) : BaseSubscriber<Any>() {
    override fun setLoading(isLoading: Boolean) {
        // Hides loading whatever isLoading says.
        this.presenter.view.hideLoading2()
    }

    public override fun onData(data: Any) {
        // A list of any other type throws here.
        val provinceList = data as ArrayList<NamedIdItem>

        presenter.view.showItems(items = provinceList.map {
            // A null name becomes an empty string.
            SelectableItem(it.id, it.name ?: "")
        })
    }
}
