package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

class CategoryListCallback(
    private val presenter: CategoryPresenter
) : BaseSubscriber<Any>() {
    /**
     * Hides the loading indicator even when isLoading is true.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any) {
        val categories = data as List<DishTypeData>
        // Each category becomes one label item, keeping list order.
        presenter.view.showCategories(categories.map {
            LabelItem(id = it.categoryId, label = it.categoryName)
        })
    }
}
