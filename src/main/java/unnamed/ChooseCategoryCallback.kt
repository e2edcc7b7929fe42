/*
 * Turns a loaded list of menu categories into selectable items and hands them to the presenter's
 * view, receiving the data through BaseSubscriber's onData.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory

import com.dornelia.foody.nowmerchant.menu.ui.choosecategory.ChooseCategoryPresenter

/**
 * Shows the loaded dish types in the view of {@link ChooseCategoryPresenter}
 */
class ChooseCategoryCallback(@JvmField val presenter: ChooseCategoryPresenter) : BaseSubscriber<List<MenuCategory>>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(listTypeName: List<MenuCategory>) {
        presenter.run {
            // The list is sized to the input and holds one item per category, in input order; a
            // null category name becomes an empty label.
            val result = ArrayList<SelectableItem>(listTypeName.size)
            for (typeName in listTypeName) {
                result.add(
                    SelectableItem(
                        typeName.id,
                        typeName.name ?: ""
                    )
                )
            }
            view.showItems(result)
        }
    }
}
