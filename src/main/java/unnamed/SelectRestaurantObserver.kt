/*
 * Shows restaurant data from the subscription as a list on the presenter's view, and hides loading
 * on every loading change, whatever running is.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantPresenter

class SelectRestaurantObserver(private val presenter: SelectRestaurantPresenter): BaseSubscriber<Any>() {

    override fun setLoading(running: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any?) {
        val items = data as List<RestaurantInfo>
        presenter.view.showItems(items)
    }

}
