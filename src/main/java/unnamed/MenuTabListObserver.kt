package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter

class MenuTabListObserver internal constructor(private val presenter: MenuTabPresenter) : BaseSubscriber<List<MenuTabData>>() {


    /**
     * The presenter's view must be a VoucherTemplateListView, or this cast throws.
     */
    override fun onData(objects: List<MenuTabData>) {
        (presenter.view as VoucherTemplateListView).showTemplates(objects)
    }

    override fun setLoading(isLoading: Boolean) {
        // Any loading change only hides the loader.
        presenter.view.hideLoading2()
    }

}
