/*
 * Binds one time-slot row: a title numbered by adapter position, an optional delete button, the
 * start and end times, and a warning message. Clicks on delete and on both time fields go to the
 * shared ToppingCallback through separate listeners.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class TimeSlotViewHolder(val binding: ItemTimeSlotRangeBinding, listener : ToppingCallback) : BindableViewHolder(binding.root) {

    init {
        binding.btnDelete.setOnClickListener(ItemClickListener13(this, listener))
        binding.tvStartTime.setOnClickListener(ViewHolderClickListener2(this, listener))
        binding.tvEndTime.setOnClickListener(ItemClickListener16(this, listener))
    }

    /**
     * Data that is not a TimeSlotRangeItem is ignored and leaves the row untouched.
     */
    override fun bind(data: TypedItem) {
        if (data is TimeSlotRangeItem) {
            binding.tvTitle.text = UIUtils.getHolderStringFormatted(this, R.string.fd_time_slot, adapterPosition)
            binding.btnDelete.visibility = if (data.showDelete) View.VISIBLE else View.GONE

            // Times are bound first so the orange error color set below overrides the item's
            // normal color.
            bindTime(binding.tvStartTime, data.startTime, data)
            bindTime(binding.tvEndTime, data.endTime, data)

            var message = ""
            // Checks run in order: any negative time, then a start not before its end (e.g. 600 to
            // 540), then overlap; only the first match sets the message.
            if ((data.endTime < 0) || (data.startTime < 0)) {
                message = UIUtils.getHolderString(this, R.string.fd_please_complete_time_slot)
            } else {
                if ((data.startTime >= data.endTime) && (data.startTime != -1)) {
                    message = UIUtils.getHolderString(this, R.string.fd_error_discount_invalid_time)
                    binding.tvStartTime.setTextColor(UIUtils.getHolderColor(this, R.color.orange))
                    binding.tvEndTime.setTextColor(UIUtils.getHolderColor(this, R.color.orange))
                } else {
                    if (data.overlap) {
                        binding.tvStartTime.setTextColor(UIUtils.getHolderColor(this, R.color.orange))
                        binding.tvEndTime.setTextColor(UIUtils.getHolderColor(this, R.color.orange))
                        message = UIUtils.getHolderString(this, R.string.fd_time_slot_overlap_msg)
                    }
                }
            }
            binding.tvWarning.text = message
            // The warning view is hidden whenever no message was chosen.
            binding.tvWarning.visibility = if (binding.tvWarning.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun bindTime(view: TextView, time: Int, data: TimeSlotRangeItem) {
        // A negative time shows the select-time placeholder in a faded color; otherwise the
        // minutes are formatted as hours and colored by the item.
        if (time < 0) {
            view.text = UIUtils.getHolderString(this, R.string.fd_select_time)
            view.setTextColor(UIUtils.getHolderColor(this, R.color.txt_black_26))
        } else {
            view.text = UIUtils.formatMinutesToHours(time)
            view.setTextColor(UIUtils.getHolderColor(this, data.getColor()))
        }
    }
}
