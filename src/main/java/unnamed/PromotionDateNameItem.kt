/*
 * Item for the promotion date and name row; the no-argument constructor gives a null name, zero
 * times, isAllMenu false and an editable name.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionDateNameItem(
    var name: String?,
    var start: Long,
    var end: Long,
    var isAllMenu: Boolean,
    val isEditName: Boolean
) : TypedItem4(R.layout.item_new_promotion_date_name) {
    constructor() : this(null, 0, 0, false, true)
}
