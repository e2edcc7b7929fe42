/*
 * An editable form row for the voucher type. It shows desc, or else the title of the holder item
 * whose key matches type. When the row is bound, it displays an arrow and opens the picker on tap.
 * Results come back through onResult.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

data class VoucherTypeData(var type: Int, var desc: String? = null) : EditableFieldRow() {
    override val maxLength: Int = R.string.promotion_voucher_type_tips

    override val noResultCode: Int get() {
        return 2
    }

    override fun isFormatEnabled(): Boolean {
        return false
    }

    override val title: String = getStringRes(R.string.voucher_type)

    /**
     * Only Int results change type. Any other value, including null, is ignored.
     */
    override fun onResult(data: Any?) {
        //new value received
        if (data is Int)
            this.type = data
    }

    override fun getValue(viewHolder: WheelItemViewHolder?): String? {
        // An example of the lookup: with type = 3, desc = null and item keys "1" and "3", it
        // returns the title of item "3". With no match, it returns null.
        return desc ?: run {
            viewHolder?.items?.firstOrNull {
                type.toString() == it.key
            }?.title
        }
    }


    override fun onRequestEvent(viewHolder: WheelItemViewHolder?) {
        super.onRequestEvent(viewHolder)
        // viewHolder must be non-null here, or !! throws.
        viewHolder!!.binding.apply {
            //show arrow
            endArrow.visibility = View.VISIBLE
            //open voucher type picker on click
            root.setOnClickListener(VoucherPickerClickListener(viewHolder, this@VoucherTypeData))
        }
    }
}
