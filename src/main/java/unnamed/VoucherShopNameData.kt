/*
 * Read-only form row with the applicable-merchant label as its title and the shop name as its
 * value. The holder argument is ignored.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

data class VoucherShopNameData(val name: String?) : EditableFieldRow() {

    /**
     * Resolved once at construction. Being outside the constructor, it plays no part in equals or
     * hashCode.
     */
    private val label: String = getStringRes(R.string.applicable_merchant)

    override val title: String? get() {
        return label
    }

    override fun getValue(holder: WheelItemViewHolder?): String? {
        return name
    }

    override val noResultCode get() = 14
}
