/*
 * Row in the operation-time menu. bind tags the item view with the item's action byte and chooses
 * the title and description visibility for it. Clicks go to StatusItemClickListener together with
 * this holder and the view.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import java.lang.ref.WeakReference

/**
 * ViewHolder for schedule items.
 */
class ScheduleItemViewHolder(itemView: View, mCallback: TimePickerCallback) :
    BaseItemViewHolder7(itemView) {

    /**
     * Holds the callback weakly, so this holder does not keep it alive.
     */
    val listenerRef: WeakReference<TimePickerCallback> = WeakReference<TimePickerCallback>(mCallback)
    val dateText: TextView
    val descText: TextView


    init {
        dateText = itemView.findViewById<TextView>(R.id.tv_set_date)
        descText = itemView.findViewById<TextView>(R.id.tv_desc)
        itemView.setOnClickListener(StatusItemClickListener(this, itemView))
    }

    override fun bind(mItem: BaseOperationItem) {
        // Items that aren't OperationTimeItem, and actions other than 1 to 3, leave the texts and
        // visibility unchanged, which may still show a recycled row's values.
        if (mItem is OperationTimeItem) {
            val action = mItem.action
            itemView.setTag(action)
            if (action == 1.toByte()) {
                dateText.setText(R.string.fd_set_daily_opening_time)
                descText.visibility = View.GONE
            } else if (action == 2.toByte()) {
                dateText.setText(R.string.fd_set_close_date)
                descText.visibility = View.VISIBLE
            } else if (action == 3.toByte()) {
                dateText.setText(R.string.fd_set_special_occasion)
                descText.visibility = View.GONE
            }
        }
    }
}
