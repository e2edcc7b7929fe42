/*
 * Carries an order's notes for the note-info row layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class OrderNoteItem(
    val customerNote: String? = null,
    val nowNote: String? = null,
    var noteForShipper: String? = null,
    var noteForNow: String? = null,
    val isRemovePlastic: Boolean? = null
) : DetailItem() {
    override val layoutId: Int = R.layout.item_processing_order_note_info

    var noteForMerchant: String? = null

    /**
     * Maps the alternate names onto the primary fields: customer to customerNote, admin to
     * nowNote, driver to noteForShipper, call center to noteForNow; isRemovePlastic stays null.
     */
    constructor(
        noteForMerchant: String?,
        noteForCallCenter: String?,
        noteForDriver: String?,
        noteForCustomer: String?,
        adminNote: String?
    ) : this(noteForCustomer, adminNote, noteForDriver, noteForCallCenter) {
        this.noteForMerchant = noteForMerchant
    }

    val noteForDriver: String?
        get() = noteForShipper

    val noteForCustomer: String?
        get() = customerNote
}
