package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.MenuPresenter

class MenuItemsCallback(val presenter: MenuPresenter) : BaseSubscriber<Any>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(data: Any?) {
        // The cast is unchecked, so a non-list payload throws ClassCastException here.
        val dishes = data as List<Dish>
        // Cleared first so the list holds only this response's dishes.
        presenter.dishList.clear()
        presenter.dishList.addAll(dishes)
        presenter.view.showMenuItems(presenter.dishList, true)
    }
}
