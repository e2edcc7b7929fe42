/*
 * Handles the restaurant list response for the discount presenter by showing a promotion preview
 * of the first restaurant, and does nothing when there is none.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class RestaurantInfoCallback(@JvmField val presenter: DiscountPresenter) :
    BaseSubscriber<RestaurantApi2.RestaurantListResponse>() {
    /**
     * Ignores the flag and hides the loading indicator on every loading change.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(restaurantInfoResponse: RestaurantApi2.RestaurantListResponse) {
        val restaurant = restaurantInfoResponse.getFirstRestaurant()
        if (restaurant != null) {
            presenter.view.showPromotionPreview(restaurant)
        }
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
