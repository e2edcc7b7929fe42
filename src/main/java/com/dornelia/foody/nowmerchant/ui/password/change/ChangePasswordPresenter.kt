/*
 * Presenter for a ChangePasswordView that holds a change-password task and a data cache, both
 * lateinit and assigned before use.
 */
package com.dornelia.foody.nowmerchant.ui.password.change

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ChangePasswordTask
import unnamed.DataCache
import unnamed.ChangePasswordView

class ChangePasswordPresenter(callback: ChangePasswordView) : BasePresenter<ChangePasswordView>(callback) {

    lateinit var mChangePasswordTask: ChangePasswordTask

    lateinit var dataCache: DataCache
}
