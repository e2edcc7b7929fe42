package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

/**
 * Header row of one price frame in the holiday summary, e.g. "Price frame 2".
 */
class HolidayFrameLabelViewHolder(itemView: View) : BaseItemViewHolder4(itemView) {
    val frameLabel: TextView = itemView.findViewById(R.id.tv_frame_label)

    override fun bind(item: ViewTypeItem3) {
        // Other item types leave the row as last bound.
        val label = item as? FrameLabelItem ?: return
        frameLabel.text = itemView.context.getString(R.string.menu_holiday_price_frame_label, label.index)
    }
}
