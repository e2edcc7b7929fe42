/*
 * Lists preparation-time slots, each slot carrying its own layout ID as its view type, and checks
 * them before use. validateSlots asks each slot's time to validate its period and stores the
 * result in the slot's position field. It redraws rows whose result changed, then checks the
 * type-2 slots for overlap. Default slots get a holder built from views looked up by hand; the
 * other layout is bound through ScheduleItemBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PreparationTimeAdapter(val listener: OnItemActionListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter notifies changes only from validateSlots; other edits to this list are not
     * signalled here.
     */
    val slots = mutableListOf<TimeSlotItem>()

    override fun getItemViewType(position: Int): Int {
        return slots[position].viewType
    }

    override fun getItemCount(): Int {
        return slots.size
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getSlot(position: Int): PreparationTime? {
        return slots.getOrNull(position)?.time
    }

    /**
     * Returns true only when every slot validates to 0 and no two type-2 slots overlap. It stops
     * at the first failing slot, so later slots keep their old status until the earlier ones pass.
     */
    fun validateSlots(): Boolean {
        for (i in slots.indices) {
            val status = slots[i].time.validatePeriod()
            // The status is kept in position, and only rows whose stored value changed are
            // redrawn.
            if (status != slots[i].position) {
                slots[i].position = status
                notifyItemChanged(i)
            }
            if (status != 0) return false
        }
        // Only slots whose time type is 2 take part; sorting by start lets each one be checked
        // against its predecessor alone.
        val peakSlots = slots.filter { it.time.type == 2.toByte() }.sortedWith(SlotStartComparator())
        for (i in 1 until peakSlots.size) {
            // Touching ranges count as overlap because of <=; e.g. one slot ending at 600 and the
            // next starting at 600 fails.
            if (peakSlots[i].time.start <= peakSlots[i - 1].time.end) {
                // The warning string resource is stored in position so the row can show it; only
                // the first overlap found is flagged.
                peakSlots[i].position = R.string.fd_overlap_time_range_warning
                val index = slots.indexOf(peakSlots[i])
                // The guard skips the notify when indexOf finds no match and returns -1.
                if (index in slots.indices) notifyItemChanged(index)
                return false
            }
        }
        return true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder8).bind(slots[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_set_default_preparation_time_slot -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_set_default_preparation_time_slot, parent, false)
                // missingId follows the ID being looked up at each step, so the exception below
                // names the first view the layout lacks.
                var missingId = R.id.iv_dash_line
                val ivDashLine = view.findViewById<ImageView>(R.id.iv_dash_line)
                if (ivDashLine != null) {
                    missingId = R.id.iv_dash_line_2
                    val ivDashLine2 = view.findViewById<ImageView>(R.id.iv_dash_line_2)
                    if (ivDashLine2 != null) {
                        missingId = R.id.tv_add_peak_time
                        val tvAddPeakTime = view.findViewById<TextView>(R.id.tv_add_peak_time)
                        if (tvAddPeakTime != null) {
                            missingId = R.id.tv_label
                            val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                            if (tvLabel != null) {
                                missingId = R.id.tv_preparation_time
                                val tvPreparationTime = view.findViewById<TextView>(R.id.tv_preparation_time)
                                if (tvPreparationTime != null) {
                                    missingId = R.id.tv_preparation_time_label
                                    val tvPreparationTimeLabel = view.findViewById<TextView>(R.id.tv_preparation_time_label)
                                    if (tvPreparationTimeLabel != null) {
                                        missingId = R.id.tv_suggest_time
                                        val tvSuggestTime = view.findViewById<TextView>(R.id.tv_suggest_time)
                                        if (tvSuggestTime != null) {
                                            missingId = R.id.tv_warning
                                            val tvWarning = view.findViewById<TextView>(R.id.tv_warning)
                                            if (tvWarning != null) {
                                                // The cast requires the inflated layout's root to be
                                                // a LinearLayout, otherwise it throws.
                                                val binding = PeakTimeBinding(view as LinearLayout, ivDashLine,
                                                        ivDashLine2, tvAddPeakTime, tvLabel, tvPreparationTime,
                                                        tvPreparationTimeLabel, tvSuggestTime, tvWarning)
                                                return PeakTimeViewHolder(binding, listener)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            R.layout.item_set_preparation_time_slot -> PeakTimeViewHolder2(
                    ScheduleItemBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_set_preparation_time_slot, parent, false)),
                    listener)
            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
    }

    /**
     * Orders slots by start alone; equal starts compare as equal and keep their list order, since
     * sortedWith is stable.
     */
    private class SlotStartComparator : Comparator<TimeSlotItem> {
        override fun compare(o1: TimeSlotItem, o2: TimeSlotItem): Int {
            return o1.time.start.compareTo(o2.time.start)
        }
    }
}
