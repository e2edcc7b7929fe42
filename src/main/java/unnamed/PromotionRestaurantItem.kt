/*
 * List item holding an id and a nullable name, typed by the item_new_promotion_restaurant layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionRestaurantItem(
        val id: Long,
        val name: String?) : TypedItem4(R.layout.item_new_promotion_restaurant)
