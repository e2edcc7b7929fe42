/*
 * Close-date row holder: binding shows the date and tags the row with its id, and the delete label
 * is wired to a listener given this holder and its item view.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import java.lang.ref.WeakReference

class ItemAdapter2(itemView: View, listener: StatusCallback) : BaseRowViewHolder(itemView) {
    private val dateTimeView = itemView.findViewById<TextView>(R.id.tv_date_time)
    private val deleteView = itemView.findViewById<TextView>(R.id.tv_delete)
    /**
     * A weak reference, so this holder does not keep the callback alive. Readers must handle a
     * null result after the callback is collected.
     */
    val listenerRef = WeakReference(listener)

    init {
        deleteView.setOnClickListener(ItemTagClickListener(this, itemView))
    }

    override fun bindRow(row: ViewTypeProvider) {
        // Rows that are not `CloseDateInfoItem` are ignored and leave the holder as it was.
        val item = row as? CloseDateInfoItem
        if (item != null) {
            // The tag stores `closeDateId` so that code holding `itemView` can tell which entry
            // the row shows.
            itemView.tag = item.closeDateId
            // `customDay` is converted to Long before multiplying by 1000, which turns seconds
            // into milliseconds without overflow. In Int arithmetic, any value above 2,147,483
            // would overflow.
            dateTimeView.text = AppDateFormatter.formatDayMonth(item.customDay.toLong() * 1000)
        }
    }
}
