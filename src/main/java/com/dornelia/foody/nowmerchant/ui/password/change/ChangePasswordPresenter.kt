package com.dornelia.foody.nowmerchant.ui.password.change

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ChangePasswordTask
import unnamed.DataCache
import unnamed.OrderView2

/**
 * Both dependencies are lateinit, so they must be assigned before first use or access throws.
 */
class ChangePasswordPresenter(callback: OrderView2) : BasePresenter<OrderView2>(callback) {

    lateinit var changePasswordTask: ChangePasswordTask

    lateinit var dataCache: DataCache
}
