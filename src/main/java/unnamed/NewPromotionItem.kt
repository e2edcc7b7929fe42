/*
 * List item with a mutable enabled flag, defaulting to true, bound to one layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class NewPromotionItem(var enabled: Boolean = true) :
    TypedItem4(R.layout.item_new_promotion_work_and_add_frame)
