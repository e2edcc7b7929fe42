/*
 * Shows the scheduled-order list with a date filter whose current choice (0 today, 1 tomorrow, 2
 * all) is kept as an Int tag on the filter text view. Every reload goes through onResult, which
 * turns the tag into an order query for the presenter's list task, and rows come back through
 * showItems, which fills the adapter. Picking a filter option, becoming visible again and view
 * creation all lead to onResult. Opening a row starts the order detail screen for a result, and on
 * return a row whose status is no longer scheduled is dropped locally and the parent is asked to
 * recount.
 */
package unnamed

import unnamed.OrderApi.OrderQuery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduled.ScheduledListPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

import java.util.Date

class ScheduledOrderListFragment : DropdownFilterFragment<FragmentScheduledOrderListBinding, BasePresenter<*>>(), ItemListView5, ResultCallback2, CategoryActionListener, View.OnClickListener {
    /**
     * The fragment is passed in as the adapter's listener; showItems and onActivityResult change
     * its items.
     */
    private val adapter = ScheduledOrderAdapter(this)

    override fun onItemClicked(view: View) {

    }

    /**
     * Only under the all filter (tag 2) does the list size go to tab 0's badge, and only then is
     * the filter bar hidden for an empty list, so today and tomorrow results never touch the
     * badge.
     */
    override fun showItems(orderList: List<ReceiptItem>) {
        val scheduledTime = (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText.tag as Int
        when (scheduledTime) {
            2 -> {
                (parentFragment as OrderListFragment).setTabBadgeCount(0, orderList.size)
                (binding as FragmentScheduledOrderListBinding).groupFilter.containerFilter.isVisible = orderList.isNotEmpty()
            }
        }
        UIUtils.updateEmptyState(this, orderList)
        adapter.setItems(orderList, 0)
    }

    /**
     * Reloads each time the fragment becomes visible again; hiding does nothing.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        if (isHidden) return
        onResult()
    }

    override fun hideLoading() {
        (binding as FragmentScheduledOrderListBinding).swipeLayout.isRefreshing = false
    }

    override fun refreshView() {
        (binding as FragmentScheduledOrderListBinding).swipeLayout.isRefreshing = true
    }

    /**
     * Handles a chosen filter option: its limit becomes the new tag, the filter chip is restyled
     * with a flag for the all option, then the list reloads. Does nothing once the fragment is
     * detached.
     */
    override fun onItemMoved(viewId: Int, item: ItemConfig, position: Int) {
        if (!isAdded) return
        //bind data
        (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText.tag = item.limit
        //style apply
        resetFilterStyle((binding as FragmentScheduledOrderListBinding).groupFilter.lyFilterRoot,
                (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText,
                (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.ivTick,
                (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.flFilterRoot)
        bindFilterText((binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText, item.name, item.limit == 2,
                (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.ivTick, (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.flFilterRoot)
        onResult()
    }

    override fun onResult() {
        // Maps the tag to a time in milliseconds: today is now, tomorrow is now plus 86,400,000
        // ms, all is 0; any other tag throws, so the tag must be set before this runs.
        var date = when ((binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText.tag as Int) {
            FILTER_TODAY -> Date().time
            1 -> Date().time + DateUtils.DAY_IN_MILLIS
            2 -> 0L
            else -> throw IllegalArgumentException()
        }
        (presenter as ScheduledListPresenter).let {
            // Shows the refresh spinner before the request starts.
            it.view.refreshView()
            it.listTask!!.setParams(OrderQuery().apply {
                // The all filter sends no date bounds; otherwise from and to get the same time in
                // seconds, e.g. 1,500 ms becomes 1 by integer division.
                if (date > 0) {
                    fromDate = date / 1000
                    toDate = date / 1000
                }
                requestCount = 20
                sort = 5
                status = 5
            })
            // listTask must be non-null here or the !! throws; the callback receives the
            // presenter.
            it.subscribeTask(it.listTask!!, ScheduledListCallback(it))
        }
    }

    /**
     * The all filter (tag 2) is set before the onResult call at the end, because onResult needs an
     * Int tag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //ui all state
        (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText.text = getString(R.string.fd_all)
        (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText.tag = 2
        (binding as FragmentScheduledOrderListBinding).emptyView.text = getString(R.string.fd_empty_order_message, getString(R.string.fd_scheduled))

        //prepare recyclerView
        with((binding as FragmentScheduledOrderListBinding).recyclerViewOrders) {
            //set layout manager
            setVerticalLayout(context)
            //add item divider
            val itemDivider = DividerItemDecoration6(
                    ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_1dp),
                    this.resources.getDimensionPixelOffset(R.dimen.margin_normal), true)
            addItemDecoration(itemDivider)

            // Sets the RecyclerView's adapter to this fragment's adapter field, not a new
            // instance.
            adapter = this@ScheduledOrderListFragment.adapter
        }
        //add click listener
        (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.flFilterRoot.setOnClickListener(this)

        (binding as FragmentScheduledOrderListBinding).swipeLayout.setOnRefreshListener(SwipeRefreshListener4(this))

        //init load data
        onResult()
    }

    override fun createPresenter(): BasePresenter<*>? {
        // Injects the user component's dependencies into the presenter before returning it.
        return ScheduledListPresenter(this).also { FoodyApp.AppAccessor.getInstance().userComponent.inject(it) }
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarTheme()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Offers today, tomorrow and all, marks the current tag as selected, then styles the
            // filter chip as active.
            R.id.tv_date_filter -> {
                //process popup
                val popup = filterPop
                //create params
                val params = mutableListOf<ItemConfig>()
                params.add(ItemConfig(getString(R.string.fd_today), limit = FILTER_TODAY))
                params.add(ItemConfig(getString(R.string.fd_tomorrow), limit = 1))
                params.add(ItemConfig(getString(R.string.fd_all), limit = 2))
                //show filter popup
                popup.show((binding as FragmentScheduledOrderListBinding).groupFilter.lyFilterRoot, false, params, (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText.tag as Int, R.id.tv_date_filter)
                //change state
                applySelectedStyle(true, (binding as FragmentScheduledOrderListBinding).groupFilter.lyFilterRoot,
                        (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.tvFilterText,
                        (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.ivTick,
                        (binding as FragmentScheduledOrderListBinding).groupFilter.tvDateFilter.flFilterRoot)
            }
        }
    }

    /**
     * Opens the order at this position for a result with request code 9, which onActivityResult
     * checks; an out-of-range position is ignored.
     */
    override fun onItemRemoved(position: Int) {
        adapter.items.getOrNull(position)?.let {
            NewOrderDetailActivity.startForResult(this@ScheduledOrderListFragment, it.orderCode, 9)
        }
    }

    companion object {
        private const val FILTER_TODAY = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 9) {
                // Status comes from extra _b (0 if absent) and the order code from _a (empty if
                // absent).
                val currentStatus = data.getIntExtra("_b", 0)
                val orderCode = data.getStringExtra("_a") ?: ""
                if (!OrderUtils.isScheduledStatus(currentStatus)) {//remove order
                    //remove in adapter
                    if (orderCode.isNotEmpty()) {
                        // indexOfFirst gives -1 when no row matches, which the range check skips;
                        // with duplicate codes only the first row is removed.
                        val index = adapter.items.indexOfFirst { it.orderCode == orderCode }
                        if (index in 0 until adapter.items.size) {
                            adapter.items.removeAt(index)
                            adapter.notifyItemRemoved(index)
                        }
                    }
                    // An emptied list goes through showItems so the empty state and, under the all
                    // filter, the badge are updated.
                    if (adapter.itemCount == 0) {
                        showItems(emptyList())
                    }
                    (parentFragment as OrderListFragment).refreshScheduledCount()
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentScheduledOrderListBinding {
        // Inflates without attaching to the group.
        return FragmentScheduledOrderListBinding.inflate(inflater, group, false)
    }
}
