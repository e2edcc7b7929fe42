/*
 * Shows a menu item's availability: the switch state, an off-time line, and a summary of the week
 * days or special times it is available. The constructor sets the detail group's visibility and
 * wires the two click listeners once. bind then fills the views from a MenuAvailabilityItem and
 * ignores any other item type.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

class MenuAvailabilityViewHolder(
        val binding: MenuItemDetailMenuAvailabilityBinding,
        hideDetail: Boolean,
        listener: OrderActionListener
) : BaseViewHolder4(binding.root) {

    init {
        binding.groupAvailabilityDetail.visibility = if (hideDetail) View.GONE else View.VISIBLE
        binding.headerView.setOnClickListener(SwitchClickListener(listener, this))
        binding.groupAvailabilityDetail.setOnClickListener(DelegatingClickListener(listener))
    }

    override fun bind(data: TypedItem9) {
        val item = data as? MenuAvailabilityItem ?: return
        binding.availabilitySwitch.isChecked = item.isAvailability
        // This visibility is only provisional: a set start and end time forces the line visible
        // below, even for an available item.
        binding.tvTimeOff.visibility = if (item.isAvailability) View.GONE else View.VISIBLE
        if (item.startTime > 0 && item.endTime > 0) {
            binding.tvTimeOff.visibility = View.VISIBLE
            binding.tvTimeOff.text = String.format("%s - %s",
                    AppDateFormatter.formatDateTime(item.startTime),
                    AppDateFormatter.formatDateTime(item.endTime)
            )
        } else {
            // This branch keeps the visibility chosen above, so an available item with no period
            // still hides the line.
            CommonUtils2.setTextResource(itemView, R.string.fd_off_item_forever, binding.tvTimeOff)
        }
        binding.availabilitySwitch.isEnabled = item.isEnable
        val configTimes = item.configTimes
        val (dailyTimes, specialTimes) = configTimes.partition { it.isValidWeekDay() }
        val availableDays = ArrayList<Byte>()
        // A day counts as available when it has no daily entry, is all day, or has at least one
        // time range; for example, a lone day-3 entry with no ranges leaves six days.
        for (i in 1..7) {
            val dayTimes = dailyTimes.find { it.weekDay == i.toByte() }
            if (dayTimes == null || dayTimes.isAllDay) {
                availableDays.add(i.toByte())
            } else if (!dayTimes.timeRanges.isNullOrEmpty()) {
                availableDays.add(i.toByte())
            }
        }
        // Order matters: any special time overrides the day summary, and seven available days
        // reads as always before the other checks run.
        binding.summaryText.text = when {
            specialTimes.isNotEmpty() -> specialTimes.joinToString(", ", transform = PriceRangeFormatter)
            configTimes.isEmpty() || availableDays.size == 7 -> getHolderString(R.string.menu_available_always)
            availableDays.isEmpty() -> getHolderString(R.string.menu_unavailable)
            // Exactly days 6 and 7 reads as the weekend; exactly five days without 6 or 7 means
            // days 1 to 5, the weekdays.
            availableDays.size == 2 && availableDays.contains(7) && availableDays.contains(6) -> getHolderString(R.string.menu_weekend)
            availableDays.size == 5 && !availableDays.contains(7) && !availableDays.contains(6) -> getHolderString(R.string.menu_weekdays)
            else -> availableDays.joinToString(", ", transform = DayLabelMapper(this))
        }
    }

    override fun canSelect(): Boolean = false
}
