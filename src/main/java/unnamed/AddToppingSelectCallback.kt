/*
 * Hides the loading indicator on every loading change, whatever the flag, and passes the received
 * topping to the view's showDetails.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter

class AddToppingSelectCallback(private val presenter: AddToppingPresenter) : BaseSubscriber<ToppingItem>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(topping: ToppingItem) {
        presenter.view.showDetails(topping)
    }
}
