/*
 * Receives restaurant search results for the map presenter, passes the restaurants to its
 * callback, and stores the next-page id and total count for paging.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantPresenter

class MapRestaurantCallback(
    val presenter: MapRestaurantPresenter
) : BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        presenter.active = false
    }

    override fun onData(response: Any) {
        (response as RestaurantApi2.RestaurantSearchResponse).reply?.also {
            presenter.mCallback.showMenuItems(it.restaurants!!, true)
            presenter.nextPage = it.nextItemId
            presenter.pageCount = it.totalCount
        }
    }
}
