/*
 * Presenter for the report screen that passes its callback view to BasePresenter and receives a
 * data cache, a report use case and an analytics helper by injection. The analytics field is
 * internal, so it is visible only inside this module.
 */
package com.dornelia.foody.nowmerchant.ui.report

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.ActionCallbackView
import unnamed.DataCache
import unnamed.GetItemUseCase
import unnamed.WalletActionListener

class ReportPresenter(callback: ActionCallbackView) : BasePresenter<ActionCallbackView>(callback) {
    @Inject
    lateinit var dataCache: DataCache

    @Inject
    lateinit var reportRepository: GetItemUseCase

    @Inject
    internal lateinit var analyticsHelper: WalletActionListener
}
