/*
 * A list row model holding a status byte and four discount strings, drawn with the
 * item_new_discount_frame_info layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class DiscountInfoItem(
    val status: Byte,
    val largeOrder: String,
    val totalDiscount: String,
    val weDiscount: String,
    val nowDiscount: String
) : ListItem2() {

    override fun getLayoutId(): Int = R.layout.item_new_discount_frame_info
}
