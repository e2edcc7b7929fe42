/*
 * Editable row for a voucher's number of target users. It parses the entered text into num and
 * shows it back as a string with a symbol suffix.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * As a data class, equality and copy only involve num, the only constructor property.
 */
data class VoucherTargetUserData(var num: Int?) : EditableFieldRow() {

    /**
     * The title string is resolved once, when the row is constructed.
     */
    private val titleText: String = getStringRes(R.string.fd_num_user)

    override fun onResult(value: Any?) {
        // Non-String or empty input leaves num unchanged. Text that is not a number sets num to
        // null.
        if (value is String && value.isNotEmpty()) {
            num = value.toIntOrNull()
        }
    }

    override fun isFormatEnabled() = false

    override val title: String? get() = titleText

    override val maxLength: Int? get() = R.string.promotion_voucher_target_user_tips

    override fun getValue(typeFieldHolder: WheelItemViewHolder?): String? {
        // Returns null while num is null.
        return num?.toString()
    }

    override fun getValueText(): String? {
        return " ${getStringRes(R.string.voucher_user_symbol)}"
    }

    override val noResultCode: Int get() {
        return 8
    }
}
