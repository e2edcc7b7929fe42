/*
 * Shows seven day rows, values 1 to 7, whose checked state lives in the selectedDays bitmask,
 * where bit n set means day n is selected. Only appliedDay's bit is set at first. Holders flip a
 * day's bit through onDayToggled. Each row's root is tagged with its day value so that a click can
 * name the day.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class WeekdayAdapter(
    val appliedDay: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * XOR flips one bit. For example, a mask of 4 (day 2) toggled on day 3 becomes 12, and
     * toggling day 3 again returns it to 4.
     */
    private val onDayToggled: (Int) -> Unit = { toggledDay ->
        selectedDays = (1 shl toggledDay) xor selectedDays
    }

    val weekDays: List<Int> = (1..7).toList()
    /**
     * For example, appliedDay 3 starts the mask at 8. Bit 0 is never used, since days start at 1.
     */
    var selectedDays: Int = 1 shl appliedDay

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.item_selectable_with_image)
        // Bind the item views, reporting the first one that is missing
        var missingViewId = R.id.cb_selected
        val cbSelected = view.findViewById<AppCompatCheckBox>(R.id.cb_selected)
        if (cbSelected != null) {
            missingViewId = R.id.tv_label
            val tvLabel = view.findViewById<TextView>(R.id.tv_label)
            if (tvLabel != null) {
                val binding = ItemSelectableWithImageBinding(view as ConstraintLayout, cbSelected, tvLabel)
                return DayToggleViewHolder(
                    binding = binding, onDayToggled
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DayToggleViewHolder).apply {
            val dayValue = weekDays[position]
            // Day 5, for instance, is checked when bit value 32 is set.
            val isChecked = (selectedDays and (1 shl dayValue)) != 0
            binding.root.tag = dayValue
            binding.run {
                // The applied day's checkbox is disabled, and the root follows it, so that row
                // cannot be toggled.
                cbSelected.isEnabled = dayValue != appliedDay
                root.isEnabled = cbSelected.isEnabled
                cbSelected.isChecked = isChecked
                // Days 1 to 7 fit in a Byte without loss.
                tvLabel.setText(dayValue.toByte().dayNameRes())
            }
        }
    }

    override fun getItemCount(): Int {
        return weekDays.size
    }
}
