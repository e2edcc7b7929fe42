/*
 * Presenter for AddOpeningTimeView that hands the view to BasePresenter and carries three
 * field-injected dependencies: GetDataUseCase, DataCache and ScheduledOrderSource. Because they
 * are lateinit, reading any of them before injection throws.
 */
package com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.create

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.AddOpeningTimeView
import unnamed.DataCache
import unnamed.GetDataUseCase
import unnamed.ScheduledOrderSource

class AddOpeningTimePresenter(callback: AddOpeningTimeView) : BasePresenter<AddOpeningTimeView>(callback) {
    @Inject
    lateinit var saveOpeningTimeTask: GetDataUseCase
    @Inject
    lateinit var dataCached: DataCache
    @Inject
    lateinit var queryScheduledOrderTask: ScheduledOrderSource
}
