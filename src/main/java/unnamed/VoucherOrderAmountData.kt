/*
 * Form row that shows the voucher's order amount. Its title is a string resource, and it uses view
 * type 12.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

data class VoucherOrderAmountData(val amount: String?) : EditableFieldRow() {
    /**
     * Resolved once, when the row is constructed. It is not a constructor property, so data-class
     * equality and copy look only at amount.
     */
    private val label = getStringRes(R.string.order_amount)

    override val title: String? get() = label

    override fun getValueText(): String? {
        return "\u0111"
    }

    override fun getValue(holder: WheelItemViewHolder?): String? {
        return amount.formatStringOrEmpty()
    }

    override val noResultCode: Int get() {
        return 12
    }
}
