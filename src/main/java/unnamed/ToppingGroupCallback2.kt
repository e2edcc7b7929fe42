package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.choosecategory.ChooseCategoryPresenter

/**
 * Assumes the presenter's view is ready to hide loading and show items whenever this subscriber
 * reports.
 */
class ToppingGroupCallback2(val presenter: ChooseCategoryPresenter) : BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(data: Any) {
        // Unchecked element cast. A non-List payload throws ClassCastException here.
        val toppingGroups = data as List<Category>

        // Each category becomes one selectable row built from its url() and details().
        presenter.view.showItems(toppingGroups.map {
            SelectableItem(
                it.url(),
                it.details()
            )
        })
    }
}
