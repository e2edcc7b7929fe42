/*
 * Binds a default preparation time row. It fills the off-peak label, the suggested-time label, the
 * minutes text and an optional warning. It shows the dash line only when the warning is visible. A
 * click on the minutes reports a removal at the holder's adapter position, and a click on the add
 * action reports a cancel.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import com.dornelia.foody.nowmerchant.R

class PeakTimeViewHolder(
    private val binding: PeakTimeBinding,
    private val listener: OnItemActionListener,
) : BaseViewHolder8(binding),
    View.OnClickListener {

    init {
        binding.tvPreparationTime.setOnClickListener(this)
        binding.tvAddPeakTime.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: TimeSlotItem) {
        // Smart cast. Any other model type throws ClassCastException before any view changes.
        model as DefaultPreparationTimeSlot
        // The add action is hidden once slotCount() reaches 3. For example, 2 slots keep it
        // visible and 3 hide it.
        binding.tvAddPeakTime.visibility = if (slotCount() >= 3) View.GONE else View.VISIBLE
        binding.tvOffPeakTime.text =
            getHolderString(R.string.fd_off_peak_time)

        binding.tvSuggestedPreparationTime.text = getHolderStringFormatted(
            R.string.fd_suggested_preparation_time,
            model.index
        )

        // The highlight is on only for positive minutes. For example, 15 is highlighted and 0 is
        // not.
        binding.tvPreparationTime.bindHighlightedText(
            "${model.preparationTime.minutes} ${getHolderString(R.string.fd_minutes)}",
            model.preparationTime.minutes > 0
        )

        binding.tvWarning.bindTextResource(model.warningTextRes)

        // This must run after bindTextResource, because it reads the warning's updated visibility.
        binding.ivDashLine2.visibility =
            if (binding.tvWarning.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.tvPreparationTime.id -> {
                listener.onItemRemoved(adapterPosition())
            }
            binding.tvAddPeakTime.id -> {
                listener.onCancel()
            }
        }
    }
}
