/*
 * Editable row showing the send-by title, with the name given at construction as its value.
 * Equality and hashCode depend only on that name, so two items with equal names, or both null, are
 * equal.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class VoucherSendByItem constructor(private val name: String?) : EditableFieldRow() {
    /**
     * The title string is resolved once, when the item is created.
     */
    private val titleText = getStringRes(R.string.send_by)

    override val title: String? get() {
        return titleText
    }

    /**
     * The holder argument is ignored, and the stored name is returned as is, which may be null.
     */
    override fun getValue(rk: WheelItemViewHolder?): String? {
        return name
    }

    override val noResultCode: Int get() {
        return 15
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherSendByItem) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "VoucherSendByData(name=" + name + ")"
    }
}
