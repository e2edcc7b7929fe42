/*
 * Describes an editable voucher title row. Its value is the explicit description or, when that is
 * null, the title of the wheel item that matches the voucher type. Equality and hashing use only
 * those two fields, so the two resource-derived fields are ignored.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class VoucherTitleData(var voucherType: VoucherTypeData? = null, var description: String? = null) : EditableFieldRow() {

    val tipsResId: Int = R.string.promotion_voucher_title_tips

    val titleText = getStringRes(R.string.fd_title)

    override fun getValue(dataProvider: WheelItemViewHolder?): String? {
        // Example: with no description and a type of 2, this returns the title of the first item
        // whose key is "2". It returns null when no item matches or dataProvider is null.
        return description ?: dataProvider?.items?.firstOrNull { it.key == voucherType?.type?.toString() }?.title
    }

    override fun isFormatEnabled(): Boolean = false

    override val noResultCode: Int get() = 3

    override val maxLength: Int? get() = tipsResId

    override val title: String? get() = titleText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherTitleData) return false

        if (voucherType != other.voucherType) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = voucherType?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VoucherTitleData(type=$voucherType, desc=$description)"
    }
}
