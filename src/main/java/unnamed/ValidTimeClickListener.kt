/*
 * Click handler that opens an option wheel dialog listing the holder's extra items as validTime
 * and description pairs. The dialog is titled with the valid time string and preselects the row's
 * current validTime when it is set.
 */
package unnamed

import android.view.View
import android.view.View.OnClickListener
import com.dornelia.foody.nowmerchant.R

internal class ValidTimeClickListener(
    private val holder: WheelItemViewHolder,
    private val data: VoucherValidData
) : OnClickListener {
    override fun onClick(
        it: View?
    ) {
        val timeOption = data.validTime
        val options =
                holder.extraItems?.map {
                    TypedValue2(
                        it.validTime,
                        it.validTimeDesc
                    )
                }
        // A null extraItems list opens no dialog, but an empty one still opens it.
        if (options != null) {
            OptionWheelDialog(holder.itemView.context, options, holder).apply {
                setTitleText(R.string.fd_valid_time)
                show()
                timeOption?.let { selectOption(it) }
            }
        }
    }
}
