/*
 * Manages a restaurant's close dates: it loads them through CloseDatePresenter, lists them with a
 * trailing add row, and lets the user delete entries or add new ranges. Adding goes openCalendar,
 * then onDatesSelected (which queries scheduled orders), then showReportRange (which may warn),
 * then fillDateRange, which expands the range into per-day timestamps and sends them to the
 * presenter under a cap of 15 entries. The view callbacks update the adapter, reload, or show a
 * ConfirmDialog kept in the dialog field.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind.ScheduleRemindActivity
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusActivity
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter
import com.dornelia.foody.nowmerchant.utils.dialog.RemindDialogHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CloseDateFragment : BaseViewFragment<ViewBinding, CloseDatePresenter>(), PrinterSettingView,
    FdActionBar.FdActionBarListener, StatusCallback, View.OnClickListener, CalendarPickerListener {

    /**
     * Kept for the fragment's life and built with this fragment passed in; the callbacks below
     * edit its items list directly.
     */
    val adapter = CloseDateAdapter(this)
    /**
     * Holds only the most recently shown dialog, since each show overwrites it; onDestroyView
     * dismisses whatever is held.
     */
    var dialog: ConfirmDialog? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as CloseDateBinding).run {
            recyclerView.run {
                setVerticalLayout(context)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)?.let { setDrawable(it) }
                })
                adapter = this@CloseDateFragment.adapter
            }
            actionBar.setActionListener(this@CloseDateFragment)
            addButton.setOnClickListener(this@CloseDateFragment)
        }
        loadOperationTime()
    }

    /**
     * Opens the date picker, limited to today up to 91 days ahead.
     */
    fun openCalendar() {
        // 86,400,000 is the number of milliseconds in a day.
        val defaultStartDate = Date(System.currentTimeMillis() - 0L)
        val defaultEndDate = Date(91 * 86400000L + System.currentTimeMillis())
        // The intent is built only for its extras; the picker runs as a CalendarPickerFragment in
        // close_base_view, and nothing opens when the intent carries no extras.
        val bundle = CalendarActivity.createIntent(
            requireActivity(),
            defaultStartDate,
            defaultEndDate,
            Date(),
            Date(),
            true
        ).extras
        bundle?.let {
            val fragment = CalendarPickerFragment().apply {
                arguments = it
                listener = this@CloseDateFragment
            }
            replaceFragment(R.id.close_base_view, fragment)
        }
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CloseDateBinding.inflate(inflater, container, false)

    override fun createPresenter(): CloseDatePresenter {
        return CloseDatePresenter(this).apply {
            FoodyApp.getInstance().applicationComponent.inject(this)
        }
    }

    override fun onNavClick() {
        handleBackPress()
    }

    override fun onTitleClick() {
        super<FdActionBar.FdActionBarListener>.onTitleClick()
    }

    override fun onRightActionClick() {
        super<FdActionBar.FdActionBarListener>.onRightActionClick()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * The empty state is updated first; the AddNewTimeRangeItem2 row is appended only after a
     * non-empty list, so an empty result leaves zero rows.
     */
    override fun showPrinters(closeDateList: MutableList<CloseDateInfoItem>) {
        updateEmptyState(closeDateList)
        adapter.run {
            items.clear()
            if (closeDateList.isNotEmpty()) {
                items.addAll(closeDateList)
                items.add(AddNewTimeRangeItem2())
            }
            notifyDataSetChanged()
        }
    }

    fun loadOperationTime() {
        with(presenter as CloseDatePresenter) {
            // requireArguments throws when the fragment has no arguments; the byte read here goes
            // into the task parameters with the cached restaurant id.
            val restaurantType = requireArguments().getByte("cdfa")
            view.refreshView()
            closeDateTask.param = RestaurantTypeParams(dataCache.restaurantId, restaurantType)
            subscribeTask(closeDateTask, CloseDateObserver(this))
        }
    }

    /**
     * A null status removes the row for closeDateId locally; "error_time_range_existed" shows an
     * informational dialog; any other status shows a failure toast and reloads.
     */
    override fun showPrinterStatus(status: String?, closeDateId: Int) {
        if (status == null) {
            adapter.let {
                if (it.countCloseDateItems() > 1) {
                    val index = it.items.indexOfFirst {
                        // The double negation reduces to "is a close-date row and its closeDateId
                        // matches"; the view-type test short-circuits first, so the cast runs only
                        // on close-date rows.
                        !(!(it.getViewType() == R.layout.item_close_date_info) || !((it as CloseDateInfoItem).closeDateId == closeDateId))
                    }
                    // indexOfFirst returns -1 when nothing matches, and this guard then skips
                    // removal.
                    if (index in 0 until it.items.size) {
                        it.items.removeAt(index)
                        it.notifyItemRemoved(index)
                    }
                } else {
                    // With at most one close date left, the whole list is cleared, so one date
                    // plus the add row becomes zero rows.
                    it.items.clear()
                    it.notifyDataSetChanged()
                }
            }
            if (adapter.countCloseDateItems() < 1) {
                showEmptyView()
            }
            (activity as RestaurantStatusActivity).hasRestoredState = true
        } else {
            if ("error_time_range_existed" != status) {
                ToastUtils.showShortToast(context, R.string.fd_update_failed)
                loadOperationTime()
                return
            }
            if (!isDetached) {
                val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                    setMessage(R.string.fd_delete_closed_date_existed)
                    setPositiveButtonText(R.string.fd_ok)
                }
                val dialog = builder.build()
                dialog.show()
                this.dialog = dialog
            }

        }
    }

    /**
     * A null [printerName] means the close dates were saved; otherwise the user is asked to confirm.
     * */
    override fun showPrinterName(printerName: String?) {
        if (printerName == null) {
            ToastUtils.showShortToast(context, R.string.fd_save_successfully)
            loadOperationTime()
            (activity as RestaurantStatusActivity).hasRestoredState = true
        } else {
            if (isAdded) {
                val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                    setMessage(R.string.fd_set_close_date_confirm)
                    setPositiveButtonText(R.string.fd_continue)
                    setNegativeButtonText(R.string.fd_action_cancel)
                    setPositiveClickListener(CloseDateConfirmListener(this@CloseDateFragment))
                }
                val dialog = builder.build()
                dialog.show()
                this.dialog = dialog
            }
        }
    }

    /**
     * Warns about scheduled orders in the chosen range before the close dates are added.
     * */
    override fun showReportRange(count: Int, startDate: Long, endDate: Long) {
        // With scheduled orders, the remind dialog is shown only if the activity is a
        // HostActivity; ordinal 0 opens ScheduleRemindActivity without adding dates, and ordinal 1
        // pops the child back stack and adds them; with none, they are added at once.
        if (count > 0) {
            (activity as? HostActivity)?.apply {
                RemindDialogHelper.showRemindDialog(this, count, 0) {
                    when (it.ordinal) {
                        0 -> startActivity(
                            Intent(
                                activity,
                                ScheduleRemindActivity::class.java
                            )
                        )
                        1 -> {
                            childFragmentManager.popBackStack()
                            fillDateRange(Date(startDate), Date(endDate))
                        }
                    }
                }
            }
        } else {
            childFragmentManager.popBackStack()
            fillDateRange(Date(startDate), Date(endDate))
        }
    }

    /**
     * Queries scheduled orders in the range, in seconds, up to the end of the last day.
     * */
    override fun onDatesSelected(startDate: Long, endDate: Long) {
        // Milliseconds become seconds, and 86,399 more seconds stretch the end through its day: an
        // end of 1,700,006,400,000 ms becomes 1,700,092,799.
        val startDateTS = startDate / 1000
        val endDateTS = endDate / 1000 + 86399
        (presenter as CloseDatePresenter).run {
            view.refreshView()
            closeDateHelper.setParams(dataCache.restaurantId.toInt(), startDateTS.toInt(), endDateTS.toInt())
            // The callback receives the original millisecond values, not the second-based ones
            // sent in the request.
            subscribeTask(
                closeDateHelper,
                CloseDateCallback(this, startDate, endDate)
            )
        }
    }

    /**
     * Reused for every range: it is cleared at the start of fillDateRange and then holds one
     * second-based timestamp per day.
     */
    val selectedDates = ArrayList<Long>()
    fun fillDateRange(fromDate: Date, toDate: Date) {
        selectedDates.clear()
        with(Calendar.getInstance()) {
            time = fromDate
            // Both ends are inclusive and each step adds one calendar day, so an end two days
            // after the start at the same time gives three timestamps, and an end before the start
            // gives none.
            while (this.timeInMillis <= toDate.time) {
                selectedDates.add(this.timeInMillis / 1000)
                add(Calendar.DATE, 1)
            }
        }
        // The cap counts existing and new dates together: 12 existing plus 3 new passes, while 12
        // plus 4 shows the warning and adds nothing.
        if (adapter.countCloseDateItems() + selectedDates.size <= 15)
            (presenter as CloseDatePresenter).addCustomCloseDays(selectedDates, false)
        else {
            showLimitWarning()
        }
    }

    override fun onSelected(item: Int) {
        if (isAdded) {
            val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                setMessage(R.string.fd_confirm_delete_close_date)
                setPositiveButtonText(R.string.fd_delete)
                setNegativeButtonText(R.string.fd_action_cancel)
                setPositiveClickListener(CloseDayDeleteListener(this@CloseDateFragment, item))
            }
            val dialog = builder.build()
            dialog.show()
            this.dialog = dialog
        }
    }

    override fun onCancel() {
        // Here the cap is checked before picking, so the calendar opens only while fewer than 15
        // dates exist.
        if (adapter.countCloseDateItems() < 15) openCalendar()
        else showLimitWarning()
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.btn_add_close_date) {
            openCalendar()
        }
    }

    fun showLimitWarning() {
        if (!isDetached) {
            val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                setMessage(getString(R.string.fd_limit_close_date_warning, 15))
                setPositiveButtonText(R.string.fd_ok)
            }
            val dialog = builder.build()
            dialog.show()
            this.dialog = dialog
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
