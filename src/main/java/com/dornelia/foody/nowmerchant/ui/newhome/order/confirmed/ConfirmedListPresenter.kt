/*
 * Keeps the confirmed-order list in memory and derives what the view shows from it. updateOrders
 * replaces the list, pushes the subset for the current selection to the view, then recounts the
 * three buckets; when called from a notification it also loads names for the new orders. The same
 * three-way split (waiting, confirmed, finished) drives both updateCounts and filter selections 1
 * to 3, so the two must change together.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.CategoryView
import unnamed.ConfirmedOrdersConsumer3
import unnamed.DataCache
import unnamed.GetOrderDetailUseCase
import unnamed.OrderDetailListTask
import unnamed.WalletActionListener
import unnamed.LoadDataUseCase
import unnamed.ModifyOrderUseCase
import unnamed.OrderCounts
import unnamed.ReceiptItem
import unnamed.WalletDatabaseManager

class ConfirmedListPresenter(callback: CategoryView) : BasePresenter<CategoryView>(callback) {
    @JvmField
    val orders: MutableList<ReceiptItem> = ArrayList()
    @Inject @JvmField var listTask: LoadDataUseCase? = null
    @Inject @JvmField var orderQueryTask: GetOrderDetailUseCase? = null
    @Inject @JvmField var orderStatusTask: OrderDetailListTask? = null
    @Inject @JvmField var orderDetailsUpdateTask: ModifyOrderUseCase? = null
    @Inject @JvmField var printTask: WalletActionListener? = null

    @Inject lateinit var dataCache: DataCache
    @Inject lateinit var databaseManager: WalletDatabaseManager

    @JvmField
    var checkedOrderIds: MutableList<String> = ArrayList()

    /**
     * If fromNotification is true but data is empty, no name lookup runs; the lookup's
     * subscription is registered through addDisposable.
     */
    fun updateOrders(data: List<ReceiptItem>, selection: Byte, fromNotification: Boolean) {
        orders.run { clear(); addAll(data) }
        view.showCategories(filterOrders(selection))
        updateCounts()
        if (fromNotification && data.isNotEmpty()) {
            addDisposable(databaseManager.loadNames(data)
                    .subscribe(ConfirmedOrdersConsumer3(this)))
        }
    }

    fun updateCounts() {
        var waiting = 0
        var confirmed = 0
        var finished = 0
        for (orderInfo in orders) {
            when {
                // Buckets are exclusive and tried in order, so an order with valid confirm info
                // that is not instant or acknowledged counts as waiting even when it is done.
                orderInfo.hasValidConfirmInfo() && !orderInfo.isInstantOrAcknowledged() -> waiting++
                !orderInfo.isDone -> confirmed++
                else -> finished++
            }
        }
        view.showLoading(OrderCounts(waiting, confirmed, finished))
    }

    fun filterOrders(selection: Byte): List<ReceiptItem> {
        var result: List<ReceiptItem> = when (selection.toInt()) {
            0 -> orders
            1 -> orders.filter { it.hasValidConfirmInfo() && !it.isInstantOrAcknowledged() }
            2 -> orders.filterNot { (it.hasValidConfirmInfo() && !it.isInstantOrAcknowledged()) || it.isDone }
            // Selection 3 matches the finished bucket (not waiting and done); any selection other
            // than 0 to 3 yields an empty list.
            3 -> orders.filterNot { it.hasValidConfirmInfo() && !it.isInstantOrAcknowledged() }.filter { it.isDone }
            else -> emptyList()
        }

        // Checked orders are flagged and moved to the front
        if (checkedOrderIds.isNotEmpty()) {
            // isLoaded is set on the shared order objects and is not cleared in this class, so the
            // flag stays on later calls.
            result.forEach { if (checkedOrderIds.contains(it.orderCode)) it.isLoaded = true }
            // Flagged items come first because false sorts before true, then by position in
            // checkedOrderIds; for example, checked [B, A] and result [A, C, B] gives [B, A, C].
            result = result.sortedWith(compareBy({ !it.isLoaded }, { checkedOrderIds.indexOf(it.orderCode) }))
        }
        return result
    }
}
