/*
 * Editable form row for the number of vouchers. It shows the current count, takes a new count as a
 * string result, and compares rows by the count alone.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class VoucherNumVoucherData(
    num: Int?
) : EditableFieldRow() {

    var num: Int? = num

    override val title: String = getStringRes(R.string.fd_num_voucher)

    override val noResultCode: Int
        get() = 7

    override val maxLength: Int?
        get() = R.string.promotion_voucher_numbers_tips

    /**
     * The text is a leading space followed by the voucher-number symbol string; num itself is not
     * included.
     */
    override fun getValueText(): String =
            " ${getStringRes(R.string.voucher_voucher_num_symbol)}"

    /**
     * Returns null when no count is set; holder is not used.
     */
    override fun getValue(holder: WheelItemViewHolder?): String? {
        return num?.toString()
    }

    /**
     * Only a non-empty string changes num. A non-numeric string such as "abc" sets num to null,
     * while null or empty input keeps the old count.
     */
    override fun onResult(data: Any?) {
        val temp = data as? String

        if (temp != null && temp.isNotEmpty()) {
            this.num = temp.toIntOrNull()
        }
    }

    /**
     * Equality uses only num, and hashCode matches by using num's hash or 0 when num is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherNumVoucherData) return false

        if (num != other.num) return false

        return true
    }

    override fun hashCode(): Int {
        return num?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "VoucherNumVoucherData(num=$num)"
    }

    override fun isFormatEnabled(): Boolean =
            false
}
