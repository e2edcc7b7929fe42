package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter

class MenuTabCallback(private val presenter: MenuTabPresenter) : BaseSubscriber<Any>() {

    override fun onData(data: Any?) {
        // Unchecked cast: data must be a List or this throws; element types are not checked here.
        val menuList: List<MenuItem?> = data as List<MenuItem?>
        presenter.replaceList(presenter.cachedTabItems, menuList)
    }

    /**
     * Hides loading whatever the flag is, true or false.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }
}
