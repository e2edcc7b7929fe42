package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.choosecategory.ChooseCategoryPresenter

/**
 * Shows the loaded dish types in the view of {@link ChooseCategoryPresenter}
 */
class ChooseCategoryCallback(@JvmField val presenter: ChooseCategoryPresenter) : BaseCallback<Any>() {
    /**
     * Hides the loading indicator whatever value is passed.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    /**
     * data is cast unchecked to List<Category>; each category becomes one DishTypeItem with its id
     * and name, in the same order.
     */
    override fun onData(data: Any) {
        presenter.run {
            val listTypeName = data as List<Category>
            val result: MutableList<DishTypeItem> = ArrayList(listTypeName.size)
            for (typeName in listTypeName) {
                result.add(
                    DishTypeItem(
                        typeName.getCategoryId(),
                        typeName.getCategoryName()
                    )
                )
            }
            view.showItems(result)
        }
    }
}
