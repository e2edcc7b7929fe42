/*
 * Shows the first restaurant of a list response in the settings view and stores its foodyServiceId
 * in preferences, using 0 when that id is null, then debug-logs it. When there is no first
 * restaurant, nothing changes.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingResponseObserver(private val mPresenter: SettingPresenter) : BaseSubscriber<RestaurantApi2.RestaurantListResponse>() {
    override fun setLoading(isLoading: Boolean) {
        mPresenter.view.hideLoading2()
    }

    override fun onData(response: RestaurantApi2.RestaurantListResponse) {
        val restaurant = response.getFirstRestaurant()

        restaurant?.let {
            mPresenter.view.showData(it)
            mPresenter.dataCache.preferences.edit()
                .putInt("restaurant_foody_service_id", it.foodyServiceId ?: 0)
                .apply()
            AppLogger.logDebug("SettingPresenter") { it }
        }
    }
}
