/*
 * Callable on a restaurant list response. It starts saving every restaurant for the current user,
 * then returns the restaurants filtered by permission and partner flags and sorted with a locale
 * collator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantPresenter

import java.text.Collator

class RestaurantListFilter(
        private val presenter: SelectRestaurantPresenter,
        private val permissionRequire: Long,
        private val partnerMerchantRequire: Boolean)
: (RestaurantListResponse) -> List<RestaurantInfo>
{

    override fun invoke(response: RestaurantListResponse): List<RestaurantInfo> {
        // The save is subscribed with no handlers and its disposable goes to the presenter. The
        // returned list comes from the response, not from the saved data.
        val listDisposable = presenter.restaurantTask
                .saveRestaurants(response.restaurants, presenter.dataCache.userId)
                .subscribe()
        presenter.addDisposable(listDisposable)

        val collator = Collator.getInstance()

        // A zero permissionRequire keeps every restaurant. Otherwise a restaurant needs at least
        // one required bit, and isPartner exactly true when partnerMerchantRequire is set.
        // Example: flag 0b0110 with requirement 0b0100 passes.
        return (if (permissionRequire != 0L) {
            response.restaurants.filter { restaurant ->
                (restaurant.userPermissionFlag and permissionRequire) != 0L &&
                        partnerMerchantRequire.not().or(restaurant.isPartner == true)
            }
        } else {
            response.restaurants
        })
                .sortedWith(CollatorComparator(collator))
    }
}
