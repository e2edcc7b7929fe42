/*
 * Subscriber that hides the presenter's loader on any loading change and passes received data,
 * cast to RestaurantStatus, to the presenter's callback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusPresenter

class RestaurantStatusCallback(val presenter: RestaurantStatusPresenter) : BaseSubscriber<Any>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(data: Any) {
        val status = data as RestaurantStatus
        this.presenter.mCallback.onStatusChanged(status)
    }
}
