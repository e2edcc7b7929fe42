/*
 * List item holding a menu entry's id, name, price and discount price; frameIndex is mutable.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionSlashMenuItem(
    var frameIndex: Int,
    val id: Long,
    val name: String?,
    val price: String?,
    val discountPrice: String?
) : TypedItem4(R.layout.item_promotion_slash_menu_item)
