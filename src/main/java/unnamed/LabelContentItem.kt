/*
 * A label and content text pair, drawn with the item_processing_label_content row layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class LabelContentItem(
    val label: String,
    val content: String
) : DetailItem() {
    override val layoutId: Int
        get() = R.layout.item_processing_label_content
}
