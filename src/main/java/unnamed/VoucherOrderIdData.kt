/*
 * Describes a voucher order ID row whose title is a localized label and whose value is the ID
 * itself. Equality and hashing depend only on the ID.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class VoucherOrderIdData(val id: String?) : EditableFieldRow(){
    override val title: String
        get() = label

    val label: String

    override val noResultCode: Int
        get() = 11

    /**
     * The label is resolved once at construction, so the title keeps that text for the life of the
     * row.
     */
    init {
        label = getStringRes(R.string.voucher_order_id)
    }

    override fun getValue(holder: WheelItemViewHolder?): String? {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VoucherOrderIdData) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "VoucherOrderIdData(id=$id)"
    }
}
