/*
 * Holds a restaurant's status, name, opening hours and busy texts for a row drawn with
 * item_restaurant_status.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class RestaurantStatusItem(
    restaurantId: Long,
    val status: Byte,
    val from: String?,
    val to: String?,
    val resName: String,
    val openTime: String?,
    val closeTime: String?,
    reason: Byte,
    val busyTitle: String?,
    val busyContent: String?,
    val allowSetOpen: Boolean
) : BaseOperationItem(R.layout.item_restaurant_status)
