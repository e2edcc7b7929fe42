/*
 * Declares a presenter bound to a ResultCallback3 view that carries an injected DataCache and a
 * SetDishAvailabilityUseCase and defines no methods of its own.
 */
package com.dornelia.foody.nowmerchant.menu.ui.availability

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.ResultCallback3
import unnamed.SetDishAvailabilityUseCase

class DishAvailabilityPresenter(callback: ResultCallback3) : BasePresenter<ResultCallback3>(callback) {

    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var availabilityTask: SetDishAvailabilityUseCase

}
