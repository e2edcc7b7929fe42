package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

class ToppingGroupCallback(val presenter: CategoryPresenter) : BaseSubscriber<List<Category>, CategoryView>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    /**
     * Each topping group becomes a label item built from its id and name.
     */
    override fun onData(toppingGroups: List<Category>) {
        presenter.view.showCategories(toppingGroups.map { item -> LabelItem(item.categoryId, item.categoryName) })
    }

}
