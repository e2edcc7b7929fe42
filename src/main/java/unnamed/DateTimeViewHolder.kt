/*
 * Holds a row's date and time text views and sends clicks on the row, through ItemClickListener,
 * to the given PositionListener.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * ViewHolder for date-time selection.
 */
class DateTimeViewHolder(view: View, val type: Byte, callback: PositionListener) : RecyclerView.ViewHolder(view) {

    val dateText: TextView
    val timeText: TextView

    init {
        dateText = view.findViewById<TextView>(R.id.tv_date)
        timeText = view.findViewById<TextView>(R.id.tv_time)
        // The listener gets this holder, so it can look up the clicked position.
        view.setOnClickListener(ItemClickListener(this, callback))
    }
}
