/*
 * Lists past orders for a date range, with a status filter and a date filter that each trigger a
 * reload through HistoryListPresenter. The chosen status option is kept as an Int tag on the
 * status filter text view. onResult reads that tag and maps it to a request status code. When the
 * presenter is idle, onResult marks it active, shows the spinner and subscribes its list task.
 * Results come back through onBatchChanged, which replaces the list, and onBatchUpdated, which
 * appends a page. A result from an order detail screen can remove that order from the list, and a
 * date result updates the date label and reloads.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.history.HistoryListPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity
import java.util.Date
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class HistoryOrderListFragment : DropdownFilterFragment<ViewBinding, BasePresenter<*>>(), OrderBatchCallback, CategoryActionListener, ResultCallback2,
    View.OnClickListener {

    /**
     * Built on first use, from onItemClicked; requireView makes access before the view exists
     * throw. NONE skips synchronization, so this is only to be read from one thread.
     */
    private val infoPopup: Lazy<TipPopupWindow> = lazy(LazyThreadSafetyMode.NONE) {
        val context = requireContext()
        requireView()
        TipPopupWindow(context).also {
            val layoutInfo = View.inflate(context, R.layout.view_info_popup, null)
            it.setContent(layoutInfo)
            it.isOutsideTouchable = true
            it.isFocusable = true
            it.elevation = context.resources.getDimension(R.dimen.margin_tiny)
            (layoutInfo as TextView).text = context.getString(R.string.fd_rain_mode_explanation)
        }
    }

    companion object {
        /**
         * Tag for the "all" status option; it is also the initial tag and, as a list position, the
         * first popup entry.
         */
        private const val FILTER_ALL = 0
    }

    /**
     * Set once when the fragment object is created, not each time the view is shown.
     */
    val toDate = Date()
    // Six days back, so the range covers the last 7 days including today
    val fromDate = Date(toDate.time - 518400000L)
    /**
     * Paging info from the latest batch; both onBatchChanged and onBatchUpdated replace it.
     */
    var pageInfo: ItemIdHolder? = null
    /**
     * Created with the fragment, so it survives view recreation and is attached again in
     * onViewCreated.
     */
    private val orderAdapter = OrderHistoryAdapter(this)

    /**
     * Reloads when the fragment is shown again; onResult itself does nothing without a binding or
     * while a load is active.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            onResult()
        }
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarTheme()
    }

    /**
     * Opens the detail screen for the order at this position with request code 9, handled in
     * onActivityResult; getOrNull gives null out of range, so nothing opens.
     */
    override fun onItemRemoved(position: Int) {
        val orderItem: ReceiptItem? = orderAdapter.items.getOrNull(position) as ReceiptItem?
        orderItem?.let {
            NewOrderDetailActivity.startForResult(this, orderItem.orderCode, 9)
        }
    }

    /**
     * Starts a first-page load for the current filters, or does nothing if one is already running.
     */
    override fun onResult() {
        if (!hasBinding()) return

        val historyPresenter = presenter as HistoryListPresenter
        // Tag 1 (completed) maps to 2, tag 2 (cancelled) maps to 3, and FILTER_ALL or any other
        // value maps to 6; choosing cancelled therefore requests status 3.
        val statusList: Int = when ((binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus
            .tvFilterText.tag as Int) {
            1 -> 2
            2 -> 3
            else -> 6
        }
        // Nothing here clears active, so while it stays true, later calls are dropped, not queued.
        if (!historyPresenter.active) {
            historyPresenter.active = true
            historyPresenter.view.refreshView()
            // Always page 0 with the current fromDate and toDate, so every filter change restarts
            // from the first page.
            val request = historyPresenter.buildRequest(statusList, fromDate, toDate, 0)
            historyPresenter.listTask.setParams(request)
            historyPresenter.listTask.clear()
            historyPresenter.subscribeTask(historyPresenter.listTask, OrderHistoryCallback(historyPresenter))
        }
    }

    /**
     * Resets both filters to their defaults before the first load. The status tag must be set
     * before the onResult call at the end, which casts it to Int.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText.tag = FILTER_ALL
        (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText.text =
            getString(R.string.fd_order_filter_all)
        (binding as FragmentHistoryOrderListBinding).containerFilter.tvDatePicker.tvFilterText.text =
            getString(R.string.fd_last_7_days)
        (binding as FragmentHistoryOrderListBinding).emptyView.text =
            getString(R.string.fd_empty_order_message, getString(R.string.fd_completed_cancelled))
        (binding as FragmentHistoryOrderListBinding).recyclerViewOrders.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
            // Threshold passed to the scroll listener together with this fragment.
            val scrollThreshold = resources.getDimensionPixelOffset(R.dimen.scroll_threshold)
            addOnScrollListener(HistoryScrollListener(this@HistoryOrderListFragment, scrollThreshold))
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_1dp)
            val dividerMargin = resources.getDimensionPixelOffset(R.dimen.margin_large)
            // Divider drawable with a large-margin inset.
            addItemDecoration(DividerItemDecoration6(divider, dividerMargin, true))
        }
        (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.flFilterRoot.setOnClickListener(this)
        (binding as FragmentHistoryOrderListBinding).containerFilter.tvDatePicker.flFilterRoot.setOnClickListener(this)
        (binding as FragmentHistoryOrderListBinding).swipeLayout.setOnRefreshListener(RefreshListener6(this))
        // First load, relying on the tag set above.
        onResult()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_status -> {
                val filterPopup = filterPop
                val root = (binding as FragmentHistoryOrderListBinding).containerFilter.lyFilterRoot
                val statusFilterOptions: ArrayList<ItemConfig> = arrayListOf(
                    ItemConfig(getString(R.string.fd_order_filter_all), limit = FILTER_ALL),
                    ItemConfig(getString(R.string.fd_completed), limit = 1),
                    ItemConfig(getString(R.string.fd_cancelled), limit = 2))
                // The tag doubles as the preselected index, which works because the option limits
                // 0, 1 and 2 equal their list positions.
                val index = (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText.tag as Int
                filterPopup.show(
                        root,
                        false,
                        statusFilterOptions,
                        index,
                        R.id.tv_date_filter
                )
                // Marks the status filter as selected while the popup is open; onItemMoved resets
                // this style after a choice.
                applySelectedStyle(true,
                    (binding as FragmentHistoryOrderListBinding).containerFilter.lyFilterRoot,
                    (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText,
                    (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.ivTick,
                    (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.flFilterRoot)

            }

            R.id.tv_date_picker -> {
                // Passes the current range, with 90 and 30 as the from and to edit limits.
                openCalendar(this, fromDate, toDate, 90, 30)
            }
        }
    }

    /**
     * Shows the swipe spinner; onResult calls refreshView on the presenter's view before loading,
     * and hideLoading2 turns it off.
     */
    override fun refreshView() {
        (binding as FragmentHistoryOrderListBinding).swipeLayout.isRefreshing = true
    }

    /**
     * Replaces the whole list with a fresh first page, updating the empty state and storing paging
     * info first.
     */
    override fun onBatchChanged(orderList: List<ReceiptItem>, listInfo: ItemIdHolder) {
        UIUtils.updateEmptyState(this, orderList)
        pageInfo = listInfo
        orderAdapter.submitList(orderList, 0)
    }

    /**
     * Appends a further page in place. The insert start is taken after addAll: with 20 rows and 10
     * new, size is 30 and the range starts at 20 with count 10. Paging info is stored even for an
     * empty page.
     */
    override fun onBatchUpdated(moreOrder: List<ReceiptItem>, listInfo: ItemIdHolder) {
        this.pageInfo = listInfo
        if (moreOrder.isNotEmpty()) {
            orderAdapter.items.addAll(moreOrder)
            orderAdapter.notifyItemRangeInserted(orderAdapter.items.size - moreOrder.size, moreOrder.size)
        }
    }

    override fun hideLoading2() {
        (binding as FragmentHistoryOrderListBinding).swipeLayout.isRefreshing = false
    }

    /**
     * The presenter is bound to this fragment and gets its dependencies injected from the user
     * component before it is returned.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return HistoryListPresenter(this).apply {
            FoodyApp.getAccessor().userComponent.inject(this)
        }
    }

    /**
     * Handles a choice in the status popup. The option's name and limit are stored on the status
     * text, so the onResult below reads the new limit as its tag. The isAdded check skips
     * callbacks after detach.
     */
    override fun onItemMoved(adapterPosition: Int, option: ItemConfig, oldItemIndex: Int) {
        if (isAdded) {
            (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText.text = option.name
            (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText.tag = option.limit

            // UI update
            resetFilterStyle(
                (binding as FragmentHistoryOrderListBinding).containerFilter.lyFilterRoot,
                (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText,
                (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.ivTick,
                (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.flFilterRoot
            )
            // The third argument is true only when the "all" option was chosen.
            bindFilterText(
                (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.tvFilterText,
                option.name,
                (option.limit == FILTER_ALL),
                (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.ivTick,
                (binding as FragmentHistoryOrderListBinding).containerFilter.tvStatus.flFilterRoot
            )

            // Refresh data
            onResult()
        }
    }

    /**
     * Inflated without attaching; every cast to FragmentHistoryOrderListBinding here relies on
     * this type.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHistoryOrderListBinding.inflate(inflater, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // The helper receives the range and the intent and sets the date label; the rest
                // of this branch reads that label.
                7 -> {

                    // Update ui: date filter, tick state, line
                    val tvCheckedFilter =
                        (binding as FragmentHistoryOrderListBinding).containerFilter.tvDatePicker.tvFilterText
                    UIUtils.restoreDateFilter(this, tvCheckedFilter, fromDate, toDate, data)
                    val newText = tvCheckedFilter.text.toString()
                    // Treated as the default state only when the label equals the last-7-days
                    // text.
                    val isFilterAll = tvCheckedFilter.text.toString() == getString(R.string.fd_last_7_days)
                    bindFilterText(
                        tvCheckedFilter,
                        newText,
                        isFilterAll,
                        (binding as FragmentHistoryOrderListBinding).containerFilter.tvDatePicker.ivTick,
                        (binding as FragmentHistoryOrderListBinding).containerFilter.tvDatePicker.flFilterRoot
                    )

                    // Refresh data
                    onResult()
                }

                // Reads the status from "_b" (0 if missing) and the order code from "_a" (empty if
                // missing).
                9 -> {
                    val status = data.getIntExtra("_b", 0)
                    val orderCode = data.getStringExtra("_a").orEmpty()
                    // Removes the order when its status is outside 2, 1, 7, 3, 8 and 10, or when
                    // isConfirmedStatus accepts it. For example, status 0 from a missing extra
                    // removes it, while status 2 keeps it unless it counts as confirmed.
                    if ((status != 2
                            && status != 1
                            && status != 7
                            && status != 3
                            && status != 8
                            && status != 10)
                            || OrderUtils.isConfirmedStatus(status)) {

                        // Update order list
                        if (orderCode.isNotEmpty()) {
                            // indexOfFirst gives -1 when no row has this code, and the bounds
                            // check then skips the removal.
                            val position = orderAdapter.items.indexOfFirst { it.orderCode == orderCode }
                            if (position >= 0 && position < orderAdapter.items.size) {
                                orderAdapter.items.removeAt(position)
                                orderAdapter.notifyItemRemoved(position)
                            }
                        }
                        // Also runs when nothing was removed but the list is already empty.
                        if (orderAdapter.itemCount == 0) {
                            showEmptyView()
                        }
                    }
                }
            }
        }
    }

    override fun onItemClicked(view: View) {
        when (view.id) {
            R.id.tv_extra_info -> {

                // Shows the popup below the view, aligned to its end and shifted left by its right
                // padding.
                infoPopup.value.showAsDropDown(view, -view.paddingRight, 0, Gravity.END)
            }
        }
    }
}

/**
 * Forwards to the fragment's four-argument openCalendar with the same range and limits.
 */
private fun openCalendar(fragment: androidx.fragment.app.Fragment, from: Date, to: Date, editFromLimit: Int, editToLimit: Int) =
    fragment.openCalendar(from, to, editFromLimit, editToLimit)
