/*
 * Label item for the promotion guide whose count returns a layout resource id.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionGuideLabelItem(val title: String?) : ItemCounter() {
    override fun count(): Int = R.layout.item_promotion_guide_label

}
