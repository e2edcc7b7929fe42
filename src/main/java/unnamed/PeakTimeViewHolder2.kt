/*
 * Binds one preparation time slot row, titled peak time with its 1-based position. It forwards
 * taps on its four clickable fields to the OnItemActionListener together with the adapter
 * position.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.dornelia.foody.nowmerchant.R

class PeakTimeViewHolder2(
    private val binding: ScheduleItemBinding,
    private val listener: OnItemActionListener
): BaseViewHolder8(binding), View.OnClickListener {

    init {
        binding.tvStart.setOnClickListener(this)
        binding.tvEnd.setOnClickListener(this)
        binding.tvPreparationTime.setOnClickListener(this)
        binding.deleteLabel.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(data: TimeSlotItem) {
        // Any TimeSlotItem that is not a PreparationTimeSlotItem makes this cast throw.
        val item: PreparationTimeSlotItem = data as PreparationTimeSlotItem
        // Position 0 shows the peak time label followed by 1.
        binding.label.text = getHolderString(R.string.fd_peak_time) + " " + (adapterPosition + 1)

        // The highlight flag is true only for non-negative start and end values, and below only
        // for more than zero preparation minutes.
        binding.tvStart.bindHighlightedText(AppDateFormatter.formatMinutesSeconds(item.timeSlot.start), item.timeSlot.start >= 0)
        binding.tvEnd.bindHighlightedText(AppDateFormatter.formatMinutesSeconds(item.timeSlot.end), item.timeSlot.end >= 0)
        binding.tvPreparationTime.bindHighlightedText(item.timeSlot.preparationMinutes.toString() + " " + getHolderString(R.string.fd_minutes),
            item.timeSlot.preparationMinutes > 0)
        binding.tvWarning.bindTextResource(item.warning)
        // Must follow bindTextResource, since the dash line copies the visibility that call leaves
        // on the warning.
        binding.ivDashLine2.isVisible = (binding.tvWarning.visibility == View.VISIBLE)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == binding.tvStart.id) {
            // Start and end share onItemToggled and are told apart by the boolean; the position is
            // read at click time, not at bind time.
            listener.onItemToggled(adapterPosition, true)
        } else if (id == binding.tvEnd.id) {
            listener.onItemToggled(adapterPosition, false)
        } else if (id == binding.tvPreparationTime.id) {
            listener.onItemRemoved(adapterPosition)
        } else if (id == binding.deleteLabel.id) {
            listener.onItemSelected(adapterPosition)
        }
    }
}
