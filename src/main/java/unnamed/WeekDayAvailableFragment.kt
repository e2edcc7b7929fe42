/*
 * Screen for editing one availability entry, either a weekday time slot or a specific date range,
 * each with its time ranges. It reads the entry from argument "a" and existing ranges from "d",
 * fills the adapter once, and keeps both save buttons enabled only while the dates and ranges are
 * valid. Saving sends the slot back as the "set_time_slot" fragment result and pops back to
 * DishAvailabilityFragment. Save-and-apply opens AlsoApplyFragment and saves when its "also_apply"
 * result arrives.
 */
package unnamed

import androidx.fragment.app.setFragmentResultListener

import androidx.fragment.app.setFragmentResult

import androidx.core.os.bundleOf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

/**
 * fragment set availability for Day of Week
 * */
class WeekDayAvailableFragment : TimeSlotFragment<WeekDayAvailableBinding, BasePresenter<*>>(), ToppingCallback, View.OnClickListener {

    companion object {
        /**
         * Does nothing once the fragment is detached. With isSaveToAll set, it returns the
         * argument slot unchanged. Otherwise it returns a copy carrying the adapter's dates and
         * ranges. The bundle keys are "a" for the slot, "b" for the bytes and "c" for the flag, so
         * the receiver must read those keys.
         */
        fun saveTimeSlot(
            fragment: WeekDayAvailableFragment,
            timeRanges: ByteArray? = null,
            isSaveToAll: Boolean = false
        ) {
            if (!fragment.isAdded) return

            // When the adapter has no addButton item, a new SpecificDateItem supplies the from and
            // to values.
            val addTimeRangeItem = fragment.getAdapter().addButton ?: SpecificDateItem()

            val slot = if (isSaveToAll) {
                // save original data
                fragment.getTimeSlot()
            } else {
                // Copies the adapter's ranges in adapter order; a null entry in timeRanges throws
                // through it!!.
                fragment.getTimeSlot()
                    .copy(
                        fromDate = addTimeRangeItem.from,
                        toDate = addTimeRangeItem.to,
                        timeRanges = fragment.getAdapter().timeRanges
                            .map { AvailabilityTimeRange(it!!.startTime, it.endTime) })
            }

            fragment.setFragmentResult("set_time_slot",
                bundleOf(
                    "a" to slot,
                    "b" to timeRanges,
                    "c" to isSaveToAll
                )
            )
            // Flag 0 pops every entry above the one named DishAvailabilityFragment and keeps that
            // entry itself.
            fragment.parentFragmentManager.popBackStack("DishAvailabilityFragment", 0)
        }
    }

    /**
     * Read from argument "a" on first use, and throws if it is absent. NONE mode takes no lock, so
     * it relies on access from the main thread only.
     */
    private val timeSlotArgs by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<DayAvailability>("a")!!
    }

    /**
     * Built on first use, with the delete button wired to ActionListener for this fragment.
     */
    private val deleteDialog by lazy(LazyThreadSafetyMode.NONE) {
        ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
            setMessage(R.string.menu_confirm_delete_specific_date_msg)
            setNegativeButton(R.string.fd_action_cancel)
            setPositiveButton(R.string.fd_delete)
            positiveListener = ActionListener(this@WeekDayAvailableFragment)
        }.build()
    }

    fun getTimeSlot(): DayAvailability {
        return timeSlotArgs
    }

    override fun getLayoutId(): Int {
        return 3
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Both save buttons share one state. They are enabled when there is no date item or its range
     * is valid, and the adapter's ranges are valid. A valid date with an invalid range disables
     * both.
     */
    override fun onSelectionChanged() {
        val timeRangeItem = getAdapter().addButton
        binding!!.btnSave.isEnabled =
            (timeRangeItem == null || timeRangeItem.isValidRange()) && getAdapter().isTimeRangesValid
        binding!!.btnSaveAndApplyOthers.isEnabled = binding!!.btnSave.isEnabled
    }

    override fun onDestroyView() {
        // If the dialog was never shown, accessing it here builds it just to dismiss it, so no
        // dialog outlives the view.
        deleteDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerViews.apply {
            UIUtils.setVerticalLayout(this, context)
            adapter = this@WeekDayAvailableFragment.getAdapter()
        }

        // Save-and-apply appears only for weekday slots. Delete appears only for date slots whose
        // from and to are both positive.
        binding!!.btnSaveAndApplyOthers.visibility = if (getTimeSlot().isValidWeekDay()) View.VISIBLE else View.GONE

        binding!!.btnDelete.isVisible =
            !getTimeSlot().isValidWeekDay() && getTimeSlot().run { fromDate > 0L && toDate > 0L }

        // Start state only: weekdays, or dates with both bounds set. onSelectionChanged recomputes
        // it later.
        binding!!.btnSave.isEnabled =
            getTimeSlot().isValidWeekDay() || getTimeSlot().run { fromDate > 0L && toDate > 0L }

        binding!!.actionBar.setActionTitle(
            if (getTimeSlot().isValidWeekDay()) R.string.menu_available_time_slot
            else R.string.menu_available_dates
        )

        val existTimes = requireArguments()
            .getParcelableArrayList<LongRange2>("d").orEmpty()

        val timeSlot = getTimeSlot()
        val context = requireContext()
        // The first item is the weekday header, or for a date slot a date item given the ranges
        // from "d".
        val items = ArrayList<TypedItem>()
        if (timeSlot.isValidWeekDay()) {
            val weekDayName = context.getString(timeSlot.weekDay.dayNameRes())
            items.add(TimeSlotHeaderItem(weekDayName, timeSlot.timeRanges.isNotEmpty()))
        } else {
            items.add(SpecificDateItem(timeSlot.fromDate, timeSlot.toDate, existTimes))
        }
        // With no ranges, the list holds only the header or date item, with no add row.
        if (timeSlot.timeRanges.isNotEmpty()) {
            // Ranges can be deleted only when there are two or more, so the last one cannot be
            // removed. E.g. with two ranges, both show delete and the add row appears; with three,
            // there is no add row.
            val isDeletable = timeSlot.timeRanges.size > 1
            items.addAll(
                timeSlot.timeRanges.sortedBy { it.fromInSeconds }
                    .map { TimeSlotRangeItem(isDeletable, it.fromInSeconds, it.toInSeconds) }
            )
            // another range can be added only while fewer than three are set
            if (timeSlot.timeRanges.size < 3) {
                items.add(AddNewTimeRangeItem)
            }
        }

        // Items are set only when the adapter is empty, so building the view again keeps the
        // adapter's current items instead of resetting them from the arguments.
        if (getAdapter().items.isEmpty()) getAdapter().setItems(items)

        binding!!.actionBar.setActionListener(TitleBarCallbackSecondary(this))
        binding!!.btnSave.setOnClickListener(this)
        binding!!.btnSaveAndApplyOthers.setOnClickListener(this)
        binding!!.btnDelete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Any overlapping range blocks all three buttons, delete included.
        if (getAdapter().timeRanges.any { it?.overlap == true }) return
        when (v.id) {
            // Saves the edited copy with no bytes and isSaveToAll false.
            binding!!.btnSave.id -> saveTimeSlot(this)
            binding!!.btnDelete.id -> deleteDialog.show()
            binding!!.btnSaveAndApplyOthers.id -> {
                // Only the weekday is passed to AlsoApplyFragment; its answer comes back through
                // the "also_apply" listener set in onCreate.
                val weekDay = getTimeSlot().weekDay

                UIUtils.addFragment(
                    this, AlsoApplyFragment().apply {
                        arguments = bundleOf("a" to weekDay)
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it is in place before the result is delivered.
        // It saves the edited copy with the bytes from key "b", which may be null.
        setFragmentResultListener("also_apply") { _, bundle ->
            saveTimeSlot(this, bundle.getByteArray("b"))
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WeekDayAvailableBinding {
        // Looks up each required view in turn. When all of them are found, the root is cast to
        // ConstraintLayout for the binding.
        val view = inflater.inflate(R.layout.menu_fragment_week_day_available, container, false)
        // id of the required view that is being looked up, reported when it is missing
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_delete
            val btnDelete = view.findViewById<Button>(R.id.btn_delete)
            if (btnDelete != null) {
                missingId = R.id.btn_save
                val btnSave = view.findViewById<Button>(R.id.btn_save)
                if (btnSave != null) {
                    missingId = R.id.btn_save_and_apply_others
                    val btnSaveAndApplyOthers = view.findViewById<Button>(R.id.btn_save_and_apply_others)
                    if (btnSaveAndApplyOthers != null) {
                        missingId = R.id.group_action
                        val groupAction = view.findViewById<ConstraintLayout>(R.id.group_action)
                        if (groupAction != null) {
                            missingId = R.id.recycler_views
                            val recyclerViews = view.findViewById<RecyclerView>(R.id.recycler_views)
                            if (recyclerViews != null) {
                                return WeekDayAvailableBinding(
                                    view as ConstraintLayout,
                                    actionBar,
                                    btnDelete,
                                    btnSave,
                                    btnSaveAndApplyOthers,
                                    groupAction,
                                    recyclerViews
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
