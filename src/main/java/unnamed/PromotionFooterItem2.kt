/*
 * Promotion footer list item with a mutable key that defaults to 1.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionFooterItem2(var key:Int) : TypedItem4(R.layout.item_new_promotion_footer){
    constructor():this(1)
}
