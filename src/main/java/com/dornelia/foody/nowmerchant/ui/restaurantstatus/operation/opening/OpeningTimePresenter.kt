/*
 * Presenter for ItemLoadView that hands the view to BasePresenter and holds two field-injected
 * dependencies; it declares no methods, so nothing here reads the fields.
 */
package com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.ItemLoadView
import unnamed.OperationTimeUseCase

class OpeningTimePresenter(callback: ItemLoadView) : BasePresenter<ItemLoadView>(callback) {
    @Inject
    lateinit var openingTimeTask: OperationTimeUseCase
    @Inject
    lateinit var dataCache: DataCache
}
