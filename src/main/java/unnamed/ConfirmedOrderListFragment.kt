/*
 * Shows one selected order in the confirmed-list layout and routes actions on it. onViewCreated
 * turns off swipe refresh and, when selectedOrder is set, passes it to showCategories, which picks
 * an adapter by the order's status. Removing the item opens the order detail screen for the
 * selected order and sends its code to the presenter's print task. A page change repeats the order
 * action for it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

class ConfirmedOrderListFragment : ConfirmedListFragment() {

    /**
     * Must be set before onViewCreated for the order to appear; while it is null, onItemRemoved
     * and onPageChanged do nothing.
     */
    var selectedOrder: ReceiptItem? = null

    override fun showCategories(orderList: List<ReceiptItem>) {
        // As the base list does: a found order hides the empty text.
        UIUtils.updateEmptyState(this, orderList)
        // Only the first order's status picks the adapter, and an empty list sets none. A
        // confirmed status gets an OrderAdapter that is also kept in mOrderAdapter, a scheduled
        // status gets a ScheduledOrderAdapter, and any other status gets an OrderHistoryAdapter.
        orderList.getOrNull(0)?.let { order ->
            binding.recyclerViewOrders.apply {
                if (OrderUtils.isConfirmedStatus(order.status)) {
                    val updatedAdapter = OrderAdapter(
                        true, false, this@ConfirmedOrderListFragment
                    )
                    this@ConfirmedOrderListFragment.mOrderAdapter = updatedAdapter
                    updatedAdapter.setOrders(orderList)
                    adapter = updatedAdapter
                } else {
                    if (OrderUtils.isScheduledStatus(order.status)) {
                        val updatedAdapter = ScheduledOrderAdapter(this@ConfirmedOrderListFragment)
                        updatedAdapter.bindOrders(orderList, 0)
                        adapter = updatedAdapter
                    } else {
                        val updatedAdapter = OrderHistoryAdapter(this@ConfirmedOrderListFragment)
                        updatedAdapter.bindOrders(orderList, 0)
                        adapter = updatedAdapter
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeLayout.isEnabled = false
        selectedOrder?.let { order ->
            showCategories(listOf(order))
        }
    }

    override fun onItemRemoved(position: Int) {
        val order = selectedOrder
        if (order != null) {
            NewOrderDetailActivity.startForResult(
                this,
                order.orderCode,
                9
            )
            val presenter = presenter as ConfirmedListPresenter
            val orderCode = order.orderCode
            // printTask!! throws if the presenter has no task, and a null order code is sent as an
            // empty string.
            presenter.printTask!!.onWarning(orderCode.orEmpty())
        }
    }

    override fun onResult() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onPageChanged(position: Int) {
        selectedOrder?.let { order ->
            onOrderActionClick(order)
        }
    }
}
