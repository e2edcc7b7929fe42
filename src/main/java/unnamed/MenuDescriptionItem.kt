package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Row type is the description layout id; enabled unless stated otherwise.
 */
internal class MenuDescriptionItem(
        var description: String? = null,
        val isEnable: Boolean = true) : TypedItem9(R.layout.menu_item_detail_menu_description)
