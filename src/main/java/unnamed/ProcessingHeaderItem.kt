package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * code is only a constructor parameter and is not kept as a property.
 */
class ProcessingHeaderItem(
    val name: String?,
    code: String?,
    val distance: String?,
    val timeLeft: Int,
    var expectedPickup: Long,
    var editable: Boolean,
    val allowNote: Boolean,
    val showCall: Boolean,
    val totalOrder: Int,
    val latestRatingLevel: Byte,
    val address: String?,
    val customerPickedUp: Boolean,
    val asap: Boolean
) : DetailItem() {
    override val layoutId: Int = R.layout.item_processing_header
}
