/*
 * Order header item for the processing list, bound to the item_processing_header layout. The
 * primary constructor takes every display value. The secondary one maps order fields onto it: it
 * fixes allowNote, showCall and asap to true and customerPickedUp to false, and narrows
 * customerLevel to a Byte (300 becomes 44).
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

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

    /**
     * Setting isBusy also overwrites editable, so a later isBusy assignment undoes any direct
     * change to editable.
     */
    var isBusy: Boolean = false
        set(value) {
            field = value
            editable = value
        }
    var isEstReadyPending: Boolean = false
    var isNewCustomer: Boolean = false
    var timeFrom: Long = 0L
    var isCod: Boolean = false
    var isJoker: Boolean = false

    /**
     * The header of an order in the processing list: only busy orders can be edited.
     */
    constructor(
        userName: String?,
        deliveryId: String?,
        timeFrom: Long,
        remainingMinute: Int,
        expectedPickup: Long,
        isBusy: Boolean,
        isEstReadyPending: Boolean,
        isNewCustomer: Boolean,
        customerLevel: Int,
        totalOrder: Int,
        address: String?,
        isCod: Boolean,
        isJoker: Boolean,
        distance: String? = null
    ) : this(
        userName, deliveryId, distance, remainingMinute, expectedPickup, isBusy, true, true,
        totalOrder, customerLevel.toByte(), address, false, true
    ) {
        // This runs after the primary constructor; going through the setter makes editable equal
        // isBusy again, and the flags below have no primary-constructor parameter, so they are set
        // only here.
        this.isBusy = isBusy
        this.isEstReadyPending = isEstReadyPending
        this.isNewCustomer = isNewCustomer
        this.timeFrom = timeFrom
        this.isCod = isCod
        this.isJoker = isJoker
    }
}
