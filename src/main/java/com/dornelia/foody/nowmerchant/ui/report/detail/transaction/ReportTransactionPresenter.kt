/*
 * Presenter for an OrderListView holding a PriceCalculator task and a DataCache, both lateinit and
 * needing assignment before first access.
 */
package com.dornelia.foody.nowmerchant.ui.report.detail.transaction

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.DataCache
import unnamed.OrderListView
import unnamed.PriceCalculator

class ReportTransactionPresenter(callback: OrderListView) : BasePresenter<OrderListView>(callback) {
    lateinit var transactionTask:PriceCalculator
    lateinit var dataCache: DataCache
}
