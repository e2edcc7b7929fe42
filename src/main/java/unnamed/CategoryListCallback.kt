/*
 * Receives loaded menu categories for the category presenter and turns each into a LabelItem of
 * its id and name for the view to show.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory

import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

class CategoryListCallback(
    private val presenter: CategoryPresenter
) : BaseSubscriber<List<MenuCategory>>() {
    /**
     * Ignores the flag and calls hideLoading2 on both true and false.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(categories: List<MenuCategory>) {
        presenter.view.showCategories(categories.map {
            LabelItem(it.id, it.name)
        })
    }
}
