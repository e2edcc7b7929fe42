/*
 * Presenter for an OrderDetailView holding one lateinit force-change use case, which must be
 * assigned before it is read.
 */
package com.dornelia.foody.nowmerchant.ui.password.force

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ForceChangePasswordUseCase
import unnamed.OrderDetailView

class ForceChangePassPresenter(callback: OrderDetailView) : BasePresenter<OrderDetailView>(callback) {

    lateinit var forceChangePassTask: ForceChangePasswordUseCase
}
