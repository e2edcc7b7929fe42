/*
 * Maps loaded categories to LabelItem id/name pairs for the presenter's view. setLoading ignores
 * its argument and always hides the loading indicator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory

import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

class ToppingGroupCallback(val presenter: CategoryPresenter) : BaseSubscriber<List<MenuCategory>>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(toppingGroups: List<MenuCategory>) {
        presenter.view.showCategories(toppingGroups.map { item -> LabelItem(item.id, item.name) })
    }

}
