/*
 * Loads the wallet balance and pages through wallet transactions for a PromotionView, passing each
 * result to the view. Both loads go through subscribeTask with a BaseSubscriber. The transaction
 * load sets the task's param before subscribing. The page state kept in offset and totalCount
 * changes only when a page arrives.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.transactions


import dagger.Lazy
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BalanceModel
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.ErrorResponse
import unnamed.PagedResultResponse
import unnamed.PromotionView
import unnamed.Transaction
import unnamed.TransactionQueryRequest
import unnamed.WalletAuthSource
import unnamed.WalletBalanceTask
import unnamed.WalletDatabaseManager
import unnamed.WalletTransactionSource
import unnamed.WalletTransactionStream

class WalletTransactionsPresenter(callback: PromotionView) : BasePresenter<PromotionView>(callback) {

    lateinit var getWalletTransactionTask: WalletTransactionSource

    lateinit var getWalletBalanceTask: WalletBalanceTask

    lateinit var walletUpdateTask: WalletTransactionStream

    lateinit var dataCache: DataCache

    lateinit var balanceRequest: Lazy<WalletDatabaseManager>

    lateinit var transactionRequest: Lazy<WalletAuthSource>

    /**
     * Each BalanceModel the balance task emits goes straight to view.onDataLoaded, and no error
     * override is added. getWalletBalanceTask must be assigned before this runs.
     */
    fun loadWalletBalance() {
        subscribeTask(
                getWalletBalanceTask,
                object : BaseSubscriber<BalanceModel>() {
                    override fun onData(balance: BalanceModel) {
                        view.onDataLoaded(balance)
                    }
                })
    }

    /**
     * An offset of 0 marks a first page. The view is refreshed before the request, and the result
     * replaces the list rather than being appended to it.
     */
    fun loadTransactions(
        fromDate: String,
        toDate: String,
        offset: Int,
        statuses: ArrayList<Int>?,
        types: ArrayList<Int>?,
        channels: ArrayList<Int>?
    ) {
        if (offset == 0) {
            view.refreshView()
        }
        // Set before the request starts and cleared again in setLoading.
        active = true
        // Page size is 20; empty filter lists are sent as null
        getWalletTransactionTask.param = TransactionQueryRequest(
                fromDate, toDate,
                20, offset,
                if (statuses.isNullOrEmpty()) null else statuses,
                if (types.isNullOrEmpty()) null else types,
                if (channels.isNullOrEmpty()) null else channels)
        // Inside this subscriber, a bare offset means the function parameter, which shadows the
        // presenter's field of the same name.
        subscribeTask(getWalletTransactionTask, object : BaseSubscriber<PagedResultResponse>() {
            // Clears active whatever the flag is. The loading view is hidden only for a first-page
            // request.
            override fun setLoading(loading: Boolean) {
                active = false
                if (offset == 0) {
                    view.hideLoading2()
                }
            }

            override fun onData(result: PagedResultResponse) {
                totalCount = result.count
                // Advances the field, not the parameter. Starting from 0, two successful pages
                // leave it at 40, the next offset to ask for.
                this@WalletTransactionsPresenter.offset += 20
                // The second argument is false only for offset 0. For offset 20 it is true, so the
                // page is added after the rows already shown.
                view.showFrames(result.results, offset != 0)
            }

            // A failure still reaches showFrames, with a null list and the same first-page or
            // later-page flag, and then returns false.
            override fun shouldHandleError(error: ErrorResponse?): Boolean {
                view.showFrames(null, offset != 0)
                return false
            }
        })
    }

    /**
     * Offset of the next page to request, raised by 20 for each page received.
     */
    var offset: Int = 0
    /**
     * Holds result.count from the latest page received.
     */
    var totalCount: Int = 0
}
