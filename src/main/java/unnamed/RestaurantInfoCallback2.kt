/*
 * Saves location details of the first restaurant in a restaurant-list response to the presenter's
 * shared preferences, then logs them. Nothing is written or logged when getFirstRestaurant returns
 * null.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.HomePresenter

class RestaurantInfoCallback2(private val presenter: HomePresenter) : BaseSubscriber<Any>() {

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }

    override fun onData(data: Any) {
        data as RestaurantApi2.RestaurantListResponse
        val restaurant = data.getFirstRestaurant()
        if (restaurant != null) {
            // Each value gets its own editor and an asynchronous apply, so the four writes are not
            // committed as one unit.
            presenter.dataCache.sharedPrefs.edit().putInt("restaurant_city_id", restaurant.cityId).apply()
            presenter.dataCache.sharedPrefs.edit().putInt("_b", restaurant.districtId).apply()
            presenter.dataCache.sharedPrefs.edit()
                    .putString("_a", "${restaurant.latitude},${restaurant.longitude}").apply()
            presenter.dataCache.sharedPrefs.edit()
                    .putInt("restaurant_foody_service_id", (restaurant.foodyServiceId ?: 0)).apply()
            AppLogger.logDebug("HomePresenter", HomeInfoLogMessage(presenter, restaurant))
        }
    }
}
