/*
 * List item bound to the menu image layout, holding a photo path, an enabled flag and guide links.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class MenuImageItem(
    var photoPath: String? = null,
    val isEnable: Boolean = true,
    var guideLinkInfoList: List<DishGuideLinkInfo>? = emptyList()
) : TypedItem9(R.layout.menu_item_detail_menu_image)
