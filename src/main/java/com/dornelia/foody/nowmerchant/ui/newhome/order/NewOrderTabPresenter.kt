/*
 * Presenter for the new-order tab that only holds three injectable nullable collaborators, a data
 * cache and two tasks; the constructor just passes the view to the base presenter.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.order

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.DataLoadUseCase
import unnamed.IntegerRequestTask
import unnamed.NewOrderTabView

class NewOrderTabPresenter : BasePresenter<NewOrderTabView>{

    @Inject
    @JvmField
    var dataCache: DataCache? = null

    @Inject
    @JvmField
    var orderStatusTask: DataLoadUseCase? = null

    @Inject
    @JvmField
    var orderListTask: IntegerRequestTask? = null

    constructor(callback: NewOrderTabView) : super(callback) {

    }

}
