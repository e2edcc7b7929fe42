/*
 * Sends the menu tab list to the presenter's view and hides that view's loading indicator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter

class MenuTabListObserver internal constructor(private val presenter: MenuTabPresenter) : BaseSubscriber<List<Any>>() {


    /**
     * The holiday rows built by TimelineItemsMapper are all TypedParcelable.
     */
    override fun onData(objects: List<Any>) {
        // filterIsInstance keeps the remaining elements in their order and silently drops every
        // element of another type.
        presenter.view.showTemplates(objects.filterIsInstance<TypedParcelable>())
    }

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

}
