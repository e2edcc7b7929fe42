/*
 * Binds a preparation time item into a two-line row and forwards any tap on the row to the edit
 * callback given at construction. The title shows the preparation minutes and the subtitle the
 * period the time applies to. An end drawable marks expanded items.
 */
package unnamed

import android.annotation.SuppressLint
import com.dornelia.foody.nowmerchant.R

class OrderTimeViewHolder(val binding: ItemLayoutBinding, val onOpenEdit: () -> Unit) : BindingViewHolder(binding) {

    init {
        binding.root.setOnClickListener {
            onOpenEdit()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: BaseItem2) {
        model as PreparationTimeItem
        // A prepare time of 0 or less shows the none text instead of a minute count, while 15
        // renders as 15 followed by the minutes text.
        binding.titleView.text = if (model.time.prepareTime > 0){
            "${model.time.prepareTime} ${UIUtils.getHolderString(this, R.string.fd_minutes)}"
        } else {
             UIUtils.getHolderString(this, R.string.fd_none)
        }
        val subtitle = binding.subtitleView
        // Type 1 has no explicit range, so the urgent flag picks between the all-day and
        // other-periods texts; any other type shows its start-to-end range.
        subtitle.text = if (model.time.type != 1.toByte()) {
            UIUtils.formatMinutesRange(model.time.start, model.time.end)
        } else {
            if (model.isUrgent) {
                subtitle.getViewString(R.string.fd_all_of_day)
            } else {
                subtitle.getViewString(R.string.fd_other_periods)
            }
        }
        subtitle.setEndDrawable(if (model.isExpanded) R.drawable.bg_circle_red else 0)
    }
}
