/*
 * Opens a voucher-type wheel dialog on click. The holder's items become options, and the row's
 * current type is preselected.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

internal class VoucherPickerClickListener(val viewHolder: WheelItemViewHolder, val data: VoucherTypeData) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The current type is read when the click happens, not when the listener is created.
        val selected = data.type
        // Each item key is converted with !!.toInt(), so a null or non-numeric key throws. A
        // missing title becomes an empty label. If the holder has no items, no dialog opens.
        viewHolder.items?.map { TypedValue2(it.key!!.toInt(), it.title ?: "") }
            ?.also { options ->
                OptionWheelDialog(viewHolder.itemView.context, options, viewHolder).apply {
                    setTitleText(R.string.voucher_type)
                    show()

                    selectOption(selected)
                }
            }
    }
}
