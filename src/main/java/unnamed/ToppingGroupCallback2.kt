package unnamed

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory

import com.dornelia.foody.nowmerchant.menu.ui.choosecategory.ChooseCategoryPresenter

/**
 * Assumes the presenter's view is ready to hide loading and show items whenever this subscriber
 * reports.
 */
class ToppingGroupCallback2(val presenter: ChooseCategoryPresenter) : BaseSubscriber<List<MenuCategory>>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(toppingGroups: List<MenuCategory>) {
        // Each topping group becomes one selectable row built from its id and name.
        presenter.view.showItems(toppingGroups.mapTo(ArrayList()) {
            SelectableItem(
                it.id,
                it.name ?: ""
            )
        })
    }
}
