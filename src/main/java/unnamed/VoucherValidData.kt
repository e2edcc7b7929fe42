/*
 * Form row for a voucher's valid time that stores the chosen value and description. It opens the
 * option dialog through ValidTimeClickListener and shows its description from stored text or the
 * holder's extra items.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

internal class VoucherValidData(var validTime: Int? = null, var validTimeDesc: String? = null) :
    EditableFieldRow() {
    override fun onResult(newData: Any?) {
        // Non-Int results are ignored, and validTimeDesc is left unchanged.
        if (newData is Int) {
            validTime = newData
        }
    }

    override fun onRequestEvent(holder: WheelItemViewHolder?) {
        // holder must be non-null; the !! throws otherwise.
        holder!!.binding.let {
            super.onRequestEvent(holder)
            it.endArrow.visibility = View.VISIBLE
            it.middleTip.setOnClickListener(ValidTimeClickListener(holder, this))
        }
    }

    override fun getValue(holder: WheelItemViewHolder?) =
        validTimeDesc ?: holder?.extraItems?.find { it.validTime == validTime }?.validTimeDesc

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is VoucherValidData)
            return false

        if (validTime != other.validTime)
            return false
        return validTimeDesc == other.validTimeDesc
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null validTime.
        var result = validTime.hashCode()
        result = 31 * result + (validTimeDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VoucherValidData(validTime=$validTime, validTimeDesc=$validTimeDesc)"

    override fun isFormatEnabled(): Boolean =
            false
    override val noResultCode: Int
        get() = 6
    override val title: String = getStringRes(R.string.fd_valid_time)
    /**
     * A string resource id, shown as tip text by InfoPopupClickListener.
     */
    override val maxLength: Int = R.string.promotion_voucher_valid_time_tips
}
