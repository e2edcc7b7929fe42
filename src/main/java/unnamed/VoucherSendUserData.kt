/*
 * Read-only row showing the recipient name under the send-to label; the wheel argument is ignored.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

data class VoucherSendUserData(val name: String?): EditableFieldRow() {

    /**
     * Resolved once, when the row is created.
     */
    val label = getStringRes(R.string.send_to)

    override val title: String? get() {
        return label
    }

    override fun getValue(wheel: WheelItemViewHolder?): String? {
        return name
    }

    override val noResultCode: Int get() = 10
}
