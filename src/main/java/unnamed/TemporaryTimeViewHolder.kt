/*
 * Binds one temporary preparation time row: a switch showing whether the item is selected, its
 * time range, its minutes, and a hint shown only while it is unselected. Clicks on the toggle
 * container go to one PreparationTimeClickListener created in init.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View

import com.dornelia.foody.nowmerchant.R

class TemporaryTimeViewHolder(
        val binding: TemporaryTimeBinding,
        val onToggleTemporaryTime: (TemporaryPreparationItem) -> Unit
) : BindingViewHolder(binding) {
    @SuppressLint("SetTextI18n")
    override fun bind(model: BaseItem2) {
        val item = model as TemporaryPreparationItem
        // The bound item is written to the toggle's tag on every bind, so a recycled row always
        // carries its current item; a disabled toggle (item not visible) fires no clicks.
        binding.containerToggle.tag = model
        binding.containerToggle.isEnabled = item.visible
        binding.switchActive.isChecked = item.selected
        binding.containerTime.visibility = if (item.isValidTime) View.VISIBLE else View.GONE
        binding.tvContent.text = AppDateFormatter.formatMinutesRange(item.time.start, item.time.end)
        // Repeatable items get a red circle at the end of the text; other items pass 0 instead.
        binding.tvContent.setEndDrawable(if (item.repeatable) R.drawable.bg_circle_red else 0)

        //Set Minutes
        binding.tvTitle.text = "${item.time.prepareTime} ${UIUtils.getHolderString(this, R.string.fd_minutes)}"
        // The hint shows only while the item is unselected; for example, a valid time on an item
        // that is not visible shows the reset text.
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

    init {
        binding.containerToggle.setOnClickListener(PreparationTimeClickListener(this))
    }
}
