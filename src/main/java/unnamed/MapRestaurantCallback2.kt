/*
 * Subscriber that hides the callback's loading view on every loading change and shows the empty
 * state once an ErrorResponse reports success.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantPresenter

class MapRestaurantCallback2(val presenter: MapRestaurantPresenter) : BaseSubscriber<Any>() {

    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(data: Any?) {
        val response = data as ErrorResponse
        if (response.isSuccess()) {
            presenter.mCallback.showEmptyState()
        }
    }
}
