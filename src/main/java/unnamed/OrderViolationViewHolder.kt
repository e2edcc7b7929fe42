/*
 * Binds a penalty history item into a row: its title, its time formatted into the fd_violated_on
 * string, and its sad-face count prefixed with a minus sign.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class OrderViolationViewHolder(itemView: View) : BaseItemViewHolder5(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val dateView: TextView = itemView.findViewById(R.id.tv_date)
    val totalFaceView: TextView = itemView.findViewById(R.id.tv_total_face)

    override fun bind(item: BaseItem) {
        // Any item that is not a PenaltyHistoryItem throws ClassCastException here.
        item as PenaltyHistoryItem
        titleView.text = item.title
        dateView.text = UIUtils.getHolderStringFormatted(this, R.string.fd_violated_on, AppDateFormatter.formatFullDate(item.time))
        totalFaceView.text = "-" + item.totalSadFace
    }
}
