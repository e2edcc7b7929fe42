package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter

class MenuToppingGroupCallback(private val presenter: MenuTabPresenter) : BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * The payload is cast unchecked to a list of MenuItemModel, replacing the tab items.
     */
    override fun onData(data: Any) {
        val groups = data as List<MenuItemModel>
        presenter.replaceList(presenter.tabItems, groups)
    }
}
