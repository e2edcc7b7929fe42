/*
 * Menu info list item bound to layout menu_item_detail_menu_info; holiday price and both flags are
 * fixed, and the flags default to true.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class MenuItemDetailInfo(
    var name: String? = null,
    var price: String? = null,
    val holidayPrice: String? = null,
    var category: String? = null,
    val isEnable: Boolean = true,
    val isPriceEnable: Boolean = true
) : TypedItem9(R.layout.menu_item_detail_menu_info)
