/*
 * Passes the menu categories it receives to the presenter, which replaces its cached tab items
 * with them. Any loading change, whether on or off, just hides the view's loading indicator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory

import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter

class MenuTabCallback(private val presenter: MenuTabPresenter) : BaseSubscriber<List<MenuCategory>>() {

    override fun onData(menuList: List<MenuCategory>) {
        presenter.replaceList(presenter.cachedTabItems, menuList)
    }

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }
}
