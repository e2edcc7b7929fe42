/*
 * Hides the loading indicator on every loading change and passes the received topping groups, with
 * tabItems, to the presenter's replaceList.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory

import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter

class MenuToppingGroupCallback(private val presenter: MenuTabPresenter) : BaseSubscriber<List<MenuCategory>>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * The topping groups replace the tab items.
     */
    override fun onData(groups: List<MenuCategory>) {
        presenter.replaceList(presenter.tabItems, groups)
    }
}
