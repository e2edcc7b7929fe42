/*
 * Presenter for a PrinterActionView callback that holds two injected dependencies, a
 * RequestParamLoader and a DataCache, and defines no methods of its own.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.setting.confirm

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.PrinterActionView
import unnamed.RequestParamLoader

class OrderConfirmationPresenter(callback: PrinterActionView) : BasePresenter<PrinterActionView>(
    callback
) {

    @Inject
    lateinit var setAutoConfirmTimeOutTask: RequestParamLoader

    @Inject
    lateinit var dataCache: DataCache
}
