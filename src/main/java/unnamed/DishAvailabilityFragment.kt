/*
 * Shows a dish's availability as typed rows in one adapter and sends the edited rows to a
 * presenter task when saved. The rows are either an always-available list, or a weekly list built
 * from the "a" argument: seven weekday rows plus any special dates. showState and onRetry open
 * WeekDayAvailableFragment. Its result comes back through the "set_time_slot" listener, which
 * updates, removes or copies slots in the adapter. setRefreshing switches modes by swapping the
 * adapter rows with timeList. A successful save posts "dish_config_available" and goes back.
 */
package unnamed

import androidx.fragment.app.setFragmentResultListener

import androidx.fragment.app.setFragmentResult

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.availability.DishAvailabilityPresenter

class DishAvailabilityFragment : BaseViewFragment<DishAvailabilityBinding, DishAvailabilityPresenter>(), ResultCallback3, ProgressView2, View.OnClickListener {

    /**
     * Belongs to the fragment rather than the view, so its rows survive view recreation;
     * onViewCreated checks it before rebuilding anything.
     */
    private val timeAdapter = TimeSlotAdapter2(this)
    /**
     * Holds the rows of the mode not currently shown; empty means no switch has been stored yet.
     */
    private val timeList = mutableListOf<TypedItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Key "a" must hold the edited slot (the !! throws otherwise), "b" optional extra weekdays
        // to copy it to, and "c" whether it is being removed.
        setFragmentResultListener("set_time_slot") { _, result ->
            val item = result.getParcelable<DayAvailability>("a")!!
            val alsoApplied = result.getByteArray("b")
            val removedUnselectedWeekday = result.getBoolean("c", false)

            if (removedUnselectedWeekday) {
                // Only special dates can be removed
                if (!item.isValidWeekDay()) {
                    val index = timeAdapter.indexOfTimeSlot(item)
                    // Bounds check keeps removeAt from throwing when the slot is not found at a
                    // usable index.
                    if (index >= 0 && index < timeAdapter.items.size) {
                        timeAdapter.items.removeAt(index)
                        timeAdapter.notifyItemRemoved(index)
                    }
                    timeAdapter.updateSpecialDateHeader()
                    timeAdapter.updateAddDatesItem()
                    timeAdapter.updateSpecialMessageItem()
                }
            } else {
                timeAdapter.updateTimeSlot(item)
            }

            if (alsoApplied != null) {
                // Each extra weekday gets a copy with new AvailabilityTimeRange objects, so the
                // copies share no range instances with item; for example, b = [3, 5] updates rows
                // 3 and 5 with item's ranges.
                for (weekDay in alsoApplied) {
                    timeAdapter.updateTimeSlot(item.copy(weekDay = weekDay, timeRanges = item.timeRanges.map { range -> AvailabilityTimeRange(range.fromInSeconds, range.toInSeconds) }))
                }
            }
        }
    }

    /**
     * Binds views by hand, checking them in order; missingId is set before each lookup so the
     * exception names the first view not found.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DishAvailabilityBinding {
        val view = inflater.inflate(R.layout.menu_fragment_dish_availibity, container, false)
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_save
            val btnSave = view.findViewById<Button>(R.id.btn_save)
            if (btnSave != null) {
                missingId = R.id.group_action
                val groupAction = view.findViewById<FrameLayout>(R.id.group_action)
                if (groupAction != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    if (recyclerView != null) {
                        // The root must be a ConstraintLayout, otherwise the cast throws
                        // ClassCastException.
                        return DishAvailabilityBinding(view as ConstraintLayout, actionBar, btnSave, groupAction, recyclerView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as DishAvailabilityBinding).apply {
            actionBar.setActionListener(TitleBarCallback(this@DishAvailabilityFragment))
            btnSave.setOnClickListener(this@DishAvailabilityFragment)
            CommonUtils2.applyRecyclerContext(recyclerView, "", "context", recyclerView)
            recyclerView.adapter = timeAdapter
        }
        // Rows already present after view recreation are kept; otherwise a missing or empty "a"
        // list counts as always available.
        if (timeAdapter.items.isNotEmpty()) Unit else if (requireArguments().getParcelableArrayList<DayAvailability>("a").orEmpty().isEmpty()) {
            showAlwaysAvailable()
        } else {
            showWeeklyAvailability()
        }
    }

    fun showAlwaysAvailable() {
        timeAdapter.setItems(listOf(DishChooseAvailable(true), DaySection(R.string.menu_always_available_msg)))
    }

    fun showWeeklyAvailability() {
        val listItems = mutableListOf<TypedItem>(DishChooseAvailable(false), DaySection(R.string.menu_available_weekly_on))
        // partition puts weekday rows in the first list and special-date rows in the second,
        // despite the names.
        val (hasWeekDay, hasDate) = requireArguments().getParcelableArrayList<DayAvailability>("a").orEmpty().partition { it.isValidWeekDay() }

        // With special dates, their message precedes the weekdays, the dates follow sorted by
        // fromDate, and DayAdd(true) ends the list; without them, DayAdd(false) follows the
        // weekdays and the message comes last.
        if (hasDate.isNotEmpty()) {
            listItems.add(DaySection(R.string.menu_available_special_date_msg))
            listItems.addAll(fillMissingWeekDays(hasWeekDay))
            listItems.add(DaySection(R.string.menu_available_on_special_dates))
            listItems.addAll(hasDate.sortedWith(DishTimeComparator()))
            listItems.add(DayAdd(true))
        } else {
            listItems.addAll(fillMissingWeekDays(hasWeekDay))
            listItems.add(DayAdd(false))
            listItems.add(DaySection(R.string.menu_available_special_date_msg))
        }

        timeAdapter.setItems(listItems)
    }

    /**
     * Returns seven rows for weekDay 1 to 7 in order, filling gaps with a default DayAvailability;
     * for [day 3] it gives new 1, new 2, the given 3, new 4 to 7. With duplicates, find keeps the
     * first.
     */
    fun fillMissingWeekDays(list: List<DayAvailability>): List<DayAvailability> {
        val days = mutableListOf<DayAvailability>()
        for (i in 1..7) {
            val day = list.find { it.weekDay == i.toByte() } ?: DayAvailability(i.toByte())
            days.add(day)
        }
        return days
    }

    /**
     * onClick reads both availabilityTask and dataCache, so they are set here before the presenter
     * is returned.
     */
    override fun createPresenter(): DishAvailabilityPresenter {
        val presenter = DishAvailabilityPresenter(this)
        val component = ActivityComponentHolder.getInstance(requireActivity()).component
        val merchantProvider = component.merchantProvider.get()
        presenter.availabilityTask = SetDishAvailabilityUseCase(merchantProvider)
        presenter.dataCache = component.component.dataCache()
        return presenter
    }

    /**
     * The first call stashes the current rows and builds the requested mode. Later calls only swap
     * shown and stashed rows and ignore refreshing: weekly shown, true shows always-available,
     * false restores weekly, and a third call swaps back whatever its argument.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (timeList.isEmpty()) {
            timeList.clear()
            timeList.addAll(timeAdapter.items)

            if (refreshing) { // is Always Available
                showAlwaysAvailable()
            } else {
                showWeeklyAvailability()
            }
        } else {
            val was = timeAdapter.items.toList()
            timeAdapter.setItems(timeList)
            timeList.clear()
            timeList.addAll(was)
        }
    }

    override fun showState(model: DayAvailability) {
        // Weekday slots pass no list under "d"; special dates pass what getOtherTimeRanges returns
        // for this model.
        val list = if (model.isValidWeekDay()) null else ArrayList(timeAdapter.getOtherTimeRanges(model))

        val fragment = WeekDayAvailableFragment()
        val bundle = Bundle()
        bundle.putParcelable("a", model)
        bundle.putParcelableArrayList("d", list)
        fragment.arguments = bundle
        // The edited slot returns through the "set_time_slot" listener registered in onCreate.
        UIUtils.addFragment(this, fragment)
    }

    override fun onRetry() {
        val item = DayAvailability()
        // Opens the same editor for a new default DayAvailability, with getOtherTimeRanges(null)
        // under "d".
        val list = ArrayList(timeAdapter.getOtherTimeRanges(null))

        val fragment = WeekDayAvailableFragment()
        val bundle = Bundle()
        bundle.putParcelable("a", item)
        bundle.putParcelableArrayList("d", list)
        fragment.arguments = bundle
        UIUtils.addFragment(this, fragment)
    }

    override fun onClick(v: View) {
        when (v.id) {
            (binding!! as DishAvailabilityBinding).btnSave.id -> {
                val dishId = requireArguments().getLong("b")
                val availabilityPresenter = presenter as DishAvailabilityPresenter
                // Only DayAvailability rows are sent; in always-available mode there are none, so
                // the schedule list is null.
                val configTimes = timeAdapter.items.filterIsInstance<DayAvailability>()
                availabilityPresenter.view.showLoading()
                val task = availabilityPresenter.availabilityTask
                val restaurantId = availabilityPresenter.dataCache.restaurantId()
                // Each row yields a WeekdaySchedule with either its weekday or its date range set,
                // and null ranges when it has none; integer division truncates, so 90,500 ms is
                // sent as 90 s.
                task.param = DishAvailabilityRequest(
                    restaurantId,
                    dishId,
                    if (configTimes.isEmpty()) null else configTimes.map { time ->
                        WeekdaySchedule(
                            if (time.isValidWeekDay()) time.weekDay else null,
                            // Special dates are sent in seconds
                            if (!time.isValidWeekDay()) DateRange(time.fromDate / 1000L, time.toDate / 1000L) else null,
                            if (time.timeRanges.isNotEmpty()) time.timeRanges.map { TimeRange(it.fromInSeconds, it.toInSeconds) } else null
                        )
                    }
                )
                // The request parameter must be assigned before the task is subscribed.
                availabilityPresenter.subscribeTask(availabilityPresenter.availabilityTask, DishAvailabilityCallback(availabilityPresenter))
            }
        }
    }

    /**
     * Returns true only after showing the toast for "error_dish_not_found"; false leaves every
     * other code to the caller.
     */
    override fun handleErrorCode(code: String): Boolean {
        when (code) {
            "error_dish_not_found" -> {
                ToastUtils.showToastText(context, getString(R.string.menu_no_dish_to_apply_message))
                return true
            }
        }
        return false
    }

    override fun onAvailabilitySaved() {
        // The empty bundle only signals that the save succeeded.
        this.setFragmentResult("dish_config_available", Bundle())
        handleBackPress()
    }

    /**
     * Orders special dates by ascending fromDate.
     */
    class DishTimeComparator : Comparator<DayAvailability> {
        override fun compare(first: DayAvailability, second: DayAvailability): Int {
            return first.fromDate.compareTo(second.fromDate)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
