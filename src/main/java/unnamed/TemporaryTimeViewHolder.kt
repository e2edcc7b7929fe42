package unnamed

import android.annotation.SuppressLint
import android.view.View

import com.dornelia.foody.nowmerchant.R

class TemporaryTimeViewHolder(
        val binding: ItemTemporaryTimeBinding,
        val onToggleTemporaryTime: (TemporaryPreparationItem) -> Unit
) : BindingViewHolder(binding) {
    @SuppressLint("SetTextI18n")
    override fun bind(model: PreparationModel) {
        val item = model as TemporaryPreparationItem
        // The tag keeps the bound model on the container view.
        binding.container.tag = model
        binding.container.isEnabled = item.visible
        binding.toggle.isChecked = item.selected
        binding.containerTime.visibility = if (item.isValidTime) View.VISIBLE else View.GONE
        binding.timeText.text = AppDateFormatter.formatMinutesRange(item.time.start, item.time.end)
        binding.timeText.setEndDrawable(if (item.repeatable) R.drawable.bg_circle_red else 0)

        //Set Minutes
        binding.minutesText.text = "${item.time.prepareTime} ${UIUtils.getHolderString(this, R.string.fd_minutes)}"
        // Tip text shows only when unselected, with one of three messages by time validity and
        // visibility.
        binding.tvDesc.visibility = if (!item.selected) View.VISIBLE else View.GONE
        if (!item.selected) {
            binding.tvDesc.text =
                when {
                    //Temporary time is enabled & on
                    item.isValidTime && item.visible -> {
                        UIUtils.getHolderString(this, R.string.fd_turn_on_or_reset_temporary_time)
                    }
                    //Temporary time is enabled & off
                    item.isValidTime && !item.visible -> {
                        UIUtils.getHolderString(this, R.string.fd_reset_temporary_time)
                    }
                    //Temporary time is disabled
                    else -> {
                        UIUtils.getHolderString(this, R.string.tv_temporary_preparation_time_tip)
                    }
                }
        }
    }

    /**
     * The click listener is set once here, not on each bind.
     */
    init {
        binding.container.setOnClickListener(PreparationTimeClickListener(this))
    }
}
