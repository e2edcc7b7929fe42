/*
 * Binds a penalty summary into four text views, giving a signed point value, an encouragement
 * title, the quarter and the last update date. A positive sad-face count is shown with a minus
 * sign in red under the improve message. Zero or less is shown as is, in green, under the
 * keep-it-up message. The item must be a PenaltySummaryItem or the cast throws.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class PointViewHolder(view: View) : BaseItemViewHolder5(view) {

    private val pointView: TextView = view.findViewById(R.id.tv_point)
    private val titleView: TextView = view.findViewById(R.id.tv_title)
    private val periodView: TextView = view.findViewById(R.id.tv_quarter_period)
    private val updateView: TextView = view.findViewById(R.id.tv_last_update)

    override fun bind(item: BaseItem) {
        val data = item as PenaltySummaryItem
        val penalty = data.totalSadFace
        // Example: 2 shows "-2", 0 shows "0", and -1 shows "-1" unchanged.
        pointView.text = if (penalty > 0) "-$penalty" else penalty.toString()

        if (data.totalSadFace > 0) {
            titleView.text = getHolderString(R.string.fd_please_improve_it)
            pointView.setTextColor(getHolderColor(R.color.new_red))
        } else {
            titleView.text = getHolderString(R.string.fd_keep_it_up)
            pointView.setTextColor(getHolderColor(R.color.new_green))
        }

        // The tooltip is stored as the view's tag and not shown as text.
        periodView.tag = data.quarterTooltip
        periodView.text = getHolderStringFormatted(R.string.fd_quarter, data.quarter)
        // Last update time is passed through AppDateFormatter's full-date format before insertion
        // into the string.
        updateView.text = getHolderStringFormatted(R.string.fd_last_update, AppDateFormatter.formatFullDate(data.lastUpdateTime))
    }
}
