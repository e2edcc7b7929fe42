package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantPresenter

/**
 * Turns the shop list reply into the rows the restaurant picker shows: partner shops only when the
 * promotion requires a partner merchant, every active shop otherwise.
 */
class RestaurantTaskParams(
    private val presenter: SelectRestaurantPresenter,
    private val promotionType: Long,
    private val checkPartnerMerchantRequired: Boolean
) : (RestaurantListResponse) -> Any {

    override fun invoke(response: RestaurantListResponse): Any {
        val restaurants = if (checkPartnerMerchantRequired) {
            response.restaurants.filter { it.isPartner }
        } else {
            response.restaurants
        }
        return restaurants
    }
}
