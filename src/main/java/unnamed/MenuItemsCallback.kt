/*
 * Receives menu items, replaces the presenter's dishList with them and shows that list; loading is
 * hidden whatever the flag says.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.MenuPresenter

class MenuItemsCallback(val presenter: MenuPresenter) : BaseSubscriber<List<MenuItemModel>>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(dishes: List<MenuItemModel>) {
        presenter.dishList.clear()
        presenter.dishList.addAll(dishes)
        presenter.view.showMenuItems(presenter.dishList, true)
    }
}
