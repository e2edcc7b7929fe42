/*
 * Presenter for a StatusView2 whose only state is a DataCache, set by injection before any use.
 */
package com.dornelia.foody.nowmerchant.menu.ui.topping

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.StatusView2

class ToppingListPresenter(callback: StatusView2) : BasePresenter<StatusView2>(callback) {
    @Inject
    internal lateinit var dataCache: DataCache

}
