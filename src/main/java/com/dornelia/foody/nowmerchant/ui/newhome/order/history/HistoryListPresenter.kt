/*
 * Presenter for the order history list that holds the list task and database manager and builds
 * paged order queries for a date range; isActive just reads and writes the base presenter's active
 * flag.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.order.history

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.LoadDataUseCase
import unnamed.OrderApi
import unnamed.OrderBatchCallback
import unnamed.WalletDatabaseManager
import java.util.Date

class HistoryListPresenter(callback: OrderBatchCallback) : BasePresenter<OrderBatchCallback>(callback) {
    @Inject lateinit var listTask: LoadDataUseCase
    @Inject @JvmField var databaseManager: WalletDatabaseManager? = null

    var isActive: Boolean
        get() = active
        set(value) { active = value }

    val mDatabaseManager: WalletDatabaseManager
        get() = databaseManager!!

    fun buildRequest(status: Int, from: Date, to: Date, sort: Int): OrderApi.OrderQuery {
        return OrderApi.OrderQuery().apply {
            // Each page asks for 20 orders and the query's sort field is always 12; the caller's
            // sort argument is sent as filter instead.
            requestCount = 20
            this.sort = 12
            this.status = status
            filter = sort
            // Dates are sent as epoch seconds
            fromDate = from.time / 1000
            toDate = to.time / 1000
        }
    }
}
