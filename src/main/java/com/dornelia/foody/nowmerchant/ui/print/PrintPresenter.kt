/*
 * Open generic presenter for any BaseView that sends an order's code to the auto-print manager.
 */
package com.dornelia.foody.nowmerchant.ui.print

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.AutoPrintManager
import unnamed.BaseView
import unnamed.OrderDetail

open class PrintPresenter<T : BaseView>(callback: T) : BasePresenter<T>(callback) {

    lateinit var autoPrintManager: AutoPrintManager

    /**
     * A null order is ignored. A missing order code is replaced by an empty string, and silent is
     * passed through unchanged.
     */
    fun printOrder(order: OrderDetail?, silent: Boolean) {
        if (order != null) {
            val printData = order.orderCode.orEmpty()
            autoPrintManager.print(printData, silent)
        }
    }
}
