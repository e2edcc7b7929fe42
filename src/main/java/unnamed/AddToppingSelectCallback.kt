package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter

class AddToppingSelectCallback(private val presenter: AddToppingPresenter) : BaseSubscriber<Any>() {

    /**
     * The flag is ignored, so every call hides the loading indicator.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any) {
        val topping = data as ToppingItem
        presenter.view.onToppingAdded(topping)
    }
}
