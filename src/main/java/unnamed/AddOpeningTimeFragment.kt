/*
 * Screen for editing one day's opening hours, either a weekday schedule or a special date, picked
 * by the opening type and DayTimeSchedule in the fragment arguments. refreshTimeList turns the
 * stored schedule into adapter rows: a header toggle, sorted time ranges and an add row.
 * onSelectionChanged re-checks the Save button after each change. Turning the header toggle off
 * makes the presenter query scheduled orders, and showTotalCount asks the user to confirm or check
 * them. Save builds an OperatingHours request, and in showErrorMessage a null code means success
 * while two known codes open a dialog kept in alertDialog until the view is destroyed.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind.ScheduleRemindActivity
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.create.AddOpeningTimePresenter
import com.dornelia.foody.nowmerchant.utils.dialog.RemindDialogHelper

class AddOpeningTimeFragment : TimeSlotFragment<AddOpeningTimeBinding, AddOpeningTimePresenter>(), AddOpeningTimeView,
    FdActionBar.FdActionBarListener, View.OnClickListener {

    override fun getLayoutId(): Int {
        return 5
    }

    /**
     * Read from the arguments on every access, and the value picks weekday or special-date
     * handling throughout the class.
     */
    private val openingType: Byte
        get() = requireArguments().getByte(ARG_OPENING_TYPE)

    /**
     * Re-read on each access, and the !! makes a missing schedule argument throw instead of
     * yielding null.
     */
    private val openingDaysModel: DayTimeSchedule
        get() = requireArguments().getParcelable(ARG_DAY_TIME_SCHEDULE)!!

    override fun createPresenter(): AddOpeningTimePresenter = AddOpeningTimePresenter(this)
        .apply {
            // Dependencies are injected into the presenter through the user component right after
            // it is built, before the fragment uses it.
            FoodyApp.AppAccessor.getInstance().userComponent.inject(this)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1 = daily opening time, 3 = special occasion
        if (openingType.toInt() == 1) {
            binding!!.fdActionBar.setActionTitle(R.string.fd_set_daily_opening_time)
        } else if (openingType.toInt() == 3) {
            binding!!.fdActionBar.setActionTitle(R.string.fd_set_special_occasion)
        }
        // The list uses the adapter from TimeSlotFragment, which refreshTimeList fills at the end
        // of this method.
        binding!!.rvAddOpeningTime.apply {
            setVerticalLayout(context)
            adapter = this@AddOpeningTimeFragment.getAdapter()
        }
        binding!!.fdActionBar.setActionListener(this)
        binding!!.btnSave.setOnClickListener(this)
        refreshTimeList()
    }

    /**
     * Only the switch-off case does any work: it shows loading and runs queryScheduledOrderTask
     * for this day, and AddOpeningTimeObserver receives the result.
     */
    override fun onToggle(isOpen: Boolean) {
        super.onToggle(isOpen)
        if (!isOpen) {
            val openingTimePresenter = presenter as AddOpeningTimePresenter
            val type = openingType
            val daysModel = openingDaysModel
            openingTimePresenter.mCallback.showLoading()
            if (type.toInt() == 1) {
                // In the weekday case the request carries the restaurant id, the fixed value 2,
                // the weekday and an empty list.
                openingTimePresenter.queryScheduledOrderTask.params = OrderApi.OpeningHoursRequest(
                    openingTimePresenter.dataCached.getRestaurantId().toInt(), 2, daysModel.weekDay.toInt(), emptyList()
                )
            } else {
                // Example: a special day of 1000 gives the query range 1000 to 87399.
                val dayStart = daysModel.specialDay.toInt()
                // the range covers the whole selected day, up to its last second
                openingTimePresenter.queryScheduledOrderTask.setParams(
                    openingTimePresenter.dataCached.getRestaurantId().toInt(), dayStart, 86399 + dayStart
                )
            }
            // The identity mapper passes the task result to the observer unchanged.
            openingTimePresenter.subscribeMappedTask(
                openingTimePresenter.queryScheduledOrderTask,
                AddOpeningTimeObserver(openingTimePresenter)
            ) { it }
        }
    }

    /**
     * Rebuilds every row from the stored schedule, so edits made in the adapter are dropped, and
     * showTotalCount calls it to restore the list after Cancel or Check.
     */
    private fun refreshTimeList() {
        val timeSlots = ArrayList<TypedItem>()
        val header: String = if (openingType.toInt() == 1) {
            getString(openingDaysModel.weekDay.dayNameRes())
        } else {
            // specialDay is multiplied by 1000 before formatting, while onToggle treats the same
            // value as seconds.
            AppDateFormatter.formatDayMonth(openingDaysModel.specialDay * 1000)
        }
        // The header flag is true when the day is open, so a closed day shows only this row.
        timeSlots.add(TimeSlotHeaderItem(header, !openingDaysModel.isClosed))
        if (!openingDaysModel.isClosed) {
            if (openingDaysModel.timeRanges.isNotEmpty()) {
                // With two or more ranges every row is built in multiple mode. Example: ranges
                // with openTime 5 and 2 are shown as 2 and then 5 after sorting.
                val isMultiple = openingDaysModel.timeRanges.size > 1
                val openTimeSlots = openingDaysModel.timeRanges
                    .sortedWith(TimeRangeComparator<OpenTimeSlot?>())
                val slots = openTimeSlots.map {
                    TimeSlotSelectedStyle(
                        isMultiple, it.openTime, it.closeTime, it.id
                    )

                }
                timeSlots.addAll(slots)
            } else {
                // An open day with no ranges still gets one blank range row to fill in.
                timeSlots.add(TimeSlotSelectedStyle())
            }
            timeSlots.add(AddNewTimeRangeItem)
        }
        getAdapter().setItems(timeSlots)
        // Recomputes the Save button state for the new rows.
        onSelectionChanged()
    }

    /**
     * Sends the adapter's current rows as an OperatingHours request, with the outcome going to
     * AddOpeningTimeCallback, and onClick passes false for the warning flag.
     */
    fun saveOpeningTime(isContinueWithWarning: Boolean) {
        val openingTimePresenter = presenter as AddOpeningTimePresenter
        val type = openingType
        val weekDay = openingDaysModel.weekDay
        val specialDay = openingDaysModel.specialDay
        val isAllowBook = getAdapter().isHeaderDisabled
        val timeRanges = getAdapter().timeRanges.filterNotNull()
        openingTimePresenter.mCallback.showLoading()
        // A weekDay or specialDay of 0 or less is sent as null. Example: weekDay 3 and specialDay
        // 0 send 3 and null.
        openingTimePresenter.saveOpeningTimeTask.param = OperatingHours(
            openingTimePresenter.dataCached.getRestaurantId(),
            type,
            if (weekDay > 0) weekDay else null,
            if (specialDay > 0) specialDay else null,
            isAllowBook,
            if (timeRanges.isNotEmpty()) {
                // Ranges with an id of 0 or less go out with a null id, while positive ids are
                // kept.
                timeRanges.map {
                    OpeningHours(if (it.id > 0) it.id else null, it.startTime, it.endTime)
                }
            } else {
                // When there are no ranges, null is sent instead of an empty list.
                null
            },
            isContinueWithWarning
        )
        openingTimePresenter.subscribeMappedTask(
            openingTimePresenter.saveOpeningTimeTask,
            AddOpeningTimeCallback(openingTimePresenter)
        ) { it }
    }

    /**
     * && binds tighter than ||, so Save is enabled when the toggle is off and the stored day is not
     * closed, or when there is at least one range row and every row has startTime < endTime.
     */
    override fun onSelectionChanged() {
        val isAllowBook = getAdapter().isHeaderDisabled
        // Example: isAllowBook true on a day stored as open enables Save at once, while
        // isAllowBook false with a single row of startTime 9 and endTime 8 disables it.
        binding!!.btnSave.isEnabled = isAllowBook && isAllowBook != openingDaysModel.isClosed ||
                getAdapter().items
                    .filter { it.type == R.layout.item_time_slot_range }
                    .let { ranges ->
                        ranges.isNotEmpty() &&
                                ranges.all { (it as TimeSlotRangeItem).startTime < it.endTime }
                    }
    }

    override fun onNavClick() {
        handleBackPress()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_save -> {
                saveOpeningTime(false)
            }
        }
    }

    /**
     * Holds the last dialog opened by showErrorMessage so onDestroyView can dismiss it.
     */
    private var alertDialog: ConfirmDialog? = null

    /**
     * A null code means the save worked: the target fragment gets RESULT_OK with an empty Intent
     * and the screen goes back. The isAdded checks keep requireContext from throwing once the
     * fragment is detached.
     */
    override fun showErrorMessage(code: String?) {
        if (code == null) {
            ToastUtils.showShortToast(context, R.string.fd_save_successfully)
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            activity?.onBackPressed()
        } else if (code == "error_overlap_time_range") {
            if (isAdded) {
                val alertDialogBuilder: ConfirmDialog.AlertDialogBuilder = ConfirmDialog.AlertDialogBuilder(requireContext())
                alertDialogBuilder.setPositiveButton(R.string.fd_ok)
                alertDialogBuilder.setMessage(R.string.fd_overlap_time_range_warning)
                alertDialog = alertDialogBuilder.build().also { it.show() }
            }
        } else if (code == "error_time_range_existed") {
            if (isAdded) {
                val alertDialogBuilder: ConfirmDialog.AlertDialogBuilder = ConfirmDialog.AlertDialogBuilder(requireContext())
                alertDialogBuilder.setPositiveButton(R.string.fd_continue)
                alertDialogBuilder.setNegativeButton(R.string.fd_action_cancel)
                alertDialogBuilder.setMessage(R.string.fd_time_range_exist)
                // Continue goes to ConfirmDialogListener, which is given this fragment, and no
                // listener is set for Cancel.
                alertDialogBuilder.positiveListener = ConfirmDialogListener(this@AddOpeningTimeFragment)
                alertDialog = alertDialogBuilder.build().also { it.show() }
            }
        } else {
            ToastUtils.showShortToast(context, R.string.fd_update_failed)
        }
    }

    /**
     * Returns at once if the activity is not a HostActivity. A total of zero opens a turn-off
     * confirmation, a positive total opens the remind dialog, and a negative total shows nothing.
     */
    override fun showTotalCount(total: Int) {
        val actBase = activity as? HostActivity ?: return
        val listener = object : Function1<RemindDialogHelper.Result, Unit> {
            override fun invoke(result: RemindDialogHelper.Result) {
                // Cancel and Check rebuild the list from the stored schedule, which puts the
                // toggle back to its stored state, and TurnOff changes nothing, so the toggle
                // stays off.
                when (result.ordinal) {
                    RemindDialogHelper.Result.Cancel.ordinal -> {
                        refreshTimeList()
                    }
                    RemindDialogHelper.Result.TurnOff.ordinal -> {
                    }
                    RemindDialogHelper.Result.Check.ordinal -> {
                        actBase.startActivity(
                            Intent(activity, ScheduleRemindActivity::class.java)
                        )
                        refreshTimeList()
                    }
                }
            }
        }
        if (total == 0) {
            ConfirmDialog.AlertDialogBuilder(actBase).apply {
                message = actBase.getString(R.string.fd_all_time_range_will_remove)
                title = actBase.getString(R.string.fd_want_close_shop_dialog_title)
                setNegativeButton(R.string.fd_action_cancel)
                negativeListener = ConfirmDialog.DialogButtonListener { _, _ ->
                    listener(RemindDialogHelper.Result.Cancel)
                }
                setPositiveButton(R.string.fd_action_turn_off)
                positiveListener = ConfirmDialog.DialogButtonListener { _, _ ->
                    listener(RemindDialogHelper.Result.TurnOff)
                }
                // With the dialog not cancelable, it can only be closed through one of its two
                // buttons.
                isCancelable = false
                build().show()
            }
        } else if (total > 0) {
            RemindDialogHelper.showRemindDialog(actBase, total, 1, listener)
        }
    }

    companion object {
        private const val ARG_OPENING_TYPE = "aotfb"
        private const val ARG_DAY_TIME_SCHEDULE = "aotfa"

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddOpeningTimeBinding =
        AddOpeningTimeBinding.inflate(inflater, container, false)

    /**
     * Dismisses any open dialog before the view goes away, so it is not left showing without its
     * view.
     */
    override fun onDestroyView() {
        alertDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Orders OpenTimeSlot by openTime in ascending order using compareValues.
     */
    class TimeRangeComparator<T> : Comparator<OpenTimeSlot> {
        override fun compare(a: OpenTimeSlot, b: OpenTimeSlot): Int = compareValues(a.openTime, b.openTime)
    }
}
