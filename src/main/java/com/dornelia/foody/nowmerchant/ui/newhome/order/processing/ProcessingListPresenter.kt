/*
 * Presenter for the processing order list, built on PrintPresenter, that holds injected order,
 * print and database collaborators. Each getter for a nullable field asserts with !!, so reading
 * it before injection throws NullPointerException, while the getters for lateinit fields throw
 * UninitializedPropertyAccessException instead. Callers should use these getters only after
 * injection has run.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.order.processing

import com.dornelia.foody.nowmerchant.ui.print.PrintPresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.DishManagementView
import unnamed.OrderDetailListTask
import unnamed.WalletActionListener
import unnamed.ModifyOrderUseCase
import unnamed.OrderUseCase
import unnamed.PrinterSettings
import unnamed.WalletDatabaseManager

class ProcessingListPresenter(callback: DishManagementView) : PrintPresenter<DishManagementView>(callback) {
    @JvmField
    @Inject
    var orderStatusTask: OrderDetailListTask? = null
    @Inject @JvmField var orderActionTask: OrderUseCase? = null
    @Inject lateinit var orderDetailsUpdateTask: ModifyOrderUseCase
    @Inject @JvmField var printerTask: WalletActionListener? = null

    @Inject lateinit var dataCache: DataCache
    @JvmField @Inject var printJobCache: PrinterSettings? = null
    @Inject lateinit var databaseManager: WalletDatabaseManager

    @JvmField
    var refreshEnabled = true
    /**
     * Has the same type as orderStatusTask; mOrderDetailsGetTask returns orderStatusTask and
     * mOrderDetailListTask returns this one, so the two must not be swapped.
     */
    @JvmField @Inject var pendingStatusTask: OrderDetailListTask? = null

    val mOrderDetailsGetTask: OrderDetailListTask
        get() = orderStatusTask!!

    val mOrderDetailListTask: OrderDetailListTask
        get() = pendingStatusTask!!

    val updateOrderTask: ModifyOrderUseCase
        get() = orderDetailsUpdateTask

    val printCache: PrinterSettings
        get() = printJobCache!!

    val mGetProcessingOrderTask: OrderUseCase
        get() = orderActionTask!!

    val mDatabaseManager: WalletDatabaseManager
        get() = databaseManager
}
