/*
 * Form row showing sendTime under the send-on label, which is resolved once per instance; getValue
 * ignores the view holder.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

data class VoucherSendTimeData(
    val sendTime: String?
) : EditableFieldRow() {

    private val sendOnLabel = getStringRes(R.string.send_on)

    override val title: String
        get() = sendOnLabel

    override fun getValue(viewHolder: WheelItemViewHolder?): String? {
        return sendTime
    }

    override val noResultCode: Int
        get() = 16
}
