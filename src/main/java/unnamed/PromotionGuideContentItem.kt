/*
 * Content row with a number and text; count() returns its layout resource id.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionGuideContentItem internal constructor(
    val number: Int,
    val content: String?
) : ItemCounter() {
    override fun count(): Int {
        return R.layout.item_promotion_guide_content
    }
}
