/*
 * Binds a penalty row: the title shows the label and carries the tooltip as its tag, which the
 * click listener built in init can read. A second line shows when the penalty applies: hidden when
 * from is not positive, open-ended when to is 0, otherwise until the formatted end date.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class ApplyTimeViewHolder(view: View, listener: ErrorView) : BaseItemViewHolder5(view) {
    val applyTimeView: TextView = view.findViewById(R.id.tv_apply_time)
    val titleView: TextView = view.findViewById(R.id.tv_title)

    init {
        titleView.setOnClickListener(TagClickListener3(listener, this))
    }

    override fun bind(item: BaseItem) {
        val item = item as PenaltyItem
        // The tag is set on every bind, so a recycled holder always carries the current item's
        // tooltip.
        titleView.tag = item.tooltip
        titleView.text = item.label
        if (item.from > 0) {
            applyTimeView.visibility = View.VISIBLE
            // A to of 0 means no end date; for example, from 1 and to 0 shows the
            // until-further-notice text instead of a formatted date.
            if (item.to == 0L) {
                applyTimeView.text = UIUtils.getHolderString(this, R.string.fd_until_further_notice)
            } else {
                applyTimeView.text = UIUtils.getHolderStringFormatted(this,
                    R.string.fd_until,
                    AppDateFormatter.formatFullDate(item.to)
                )
            }
        } else {
            applyTimeView.visibility = View.GONE
        }
    }
}
