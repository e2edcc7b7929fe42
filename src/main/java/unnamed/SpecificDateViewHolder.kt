package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

/**
 * Row of a specific date range: shows the picked dates, warns when they overlap a stored range,
 * and opens the calendar on tap.
 */
class SpecificDateViewHolder(val binding: ItemSpecificDateBinding, listener: ToppingCallback) :
    BindableViewHolder(binding.root) {

    private var item: SpecificDateItem? = null

    init {
        binding.root.setOnClickListener {
            val current = item
            listener.onTimeRange(current?.from ?: 0, current?.to ?: 0)
        }
    }

    override fun bind(data: TypedItem) {
        if (data is SpecificDateItem) {
            item = data
            binding.tvDate.text = if (data.from > 0 && data.to > 0) {
                AppDateFormatter.formatDayMonth(data.from) + " - " + AppDateFormatter.formatDayMonth(data.to)
            } else {
                ""
            }
            val showWarning = data.from > 0 && data.to > 0 && !data.isValidRange()
            binding.tvWarning.visibility = if (showWarning) View.VISIBLE else View.GONE
            binding.tvWarning.setText(R.string.fd_time_slot_overlap_msg)
        }
    }
}
