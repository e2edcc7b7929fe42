/*
 * Backs an editable voucher row for the minimum discount amount. onResult stores the entered
 * string, and data strips its thousands commas. onRequestEvent binds the row and decides whether
 * the error text shows by comparing data with the previous value in preData. equals and hashCode
 * both rest on data alone, so "1,000" and "1000" count as equal.
 */
package unnamed

import androidx.core.view.isVisible
import com.dornelia.foody.nowmerchant.R

class VoucherMinDiscountField(val preData: VoucherDiscountData? = null, var minDiscount: String? = null) : EditableFieldRow(), DataProvider {
    val minDiscountPoint: String = getStringRes(R.string.fd_min_discount_point)

    val minAmountTipsRes: Int = R.string.promotion_voucher_min_amount_tips

    override fun onRequestEvent(holder: WheelItemViewHolder?) {
        super.onRequestEvent(holder)
        holder!!.binding.apply {
            this@VoucherMinDiscountField.bindValueField(holder)
            // Example: minDiscount "5,000" becomes 5000 and preData "10000" becomes 10000, so the
            // error shows once the input loses focus. With no preData the bound is 0, so only a
            // negative amount triggers the error. Text that is not an integer, such as "12.5",
            // triggers it only when the previous value is -1.
            errorText.text = getStringRes(R.string.voucher_min_discount_error_txt)
            // Shown when the previous value is -1 or the entered value is below it, while the input is not focused
            errorText.isVisible = (!minDiscount.isNullOrEmpty() && (data.toIntOrNull().let { currentValue ->
                val preValue = preData?.data?.toIntOrNull()
                ((preValue == -1 || (currentValue != null && currentValue < (preValue ?: 0))) && !valueInput.hasFocus())
            }))
        }
    }

    /**
     * Non-String results are ignored, and the current value is kept.
     */
    override fun onResult(value: Any?) {
        if (value is String)
            minDiscount = value
    }

    override fun equals(other: Any?): Boolean {
        if (other is VoucherMinDiscountField)
            return other.data == this.data
        return false
    }

    override fun getHint(): String {
        return getStringRes(R.string.fd_min_discount_point)
    }

    /**
     * Null or empty gives ""; "1,200,000" gives "1200000".
     */
    override val data: String get() {
        return minDiscount.let {
            if (minDiscount.isNullOrEmpty()) "" else minDiscount.toString().replace(",", "")
        }
    }

    override val maxLength: Int? get() {
        return minAmountTipsRes
    }

    override val title: String? get() {
        return minDiscountPoint.toString()
    }

    override fun getValue(holder: WheelItemViewHolder?): String {
        return minDiscount.formatStringOrEmpty()
    }

    override val noResultCode: Int get() {
        return 5
    }

    override fun getValueText(): String? {
        return "đ"
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherMinDiscountData(preData=$preData, minDiscount=$minDiscount)"
    }
}
