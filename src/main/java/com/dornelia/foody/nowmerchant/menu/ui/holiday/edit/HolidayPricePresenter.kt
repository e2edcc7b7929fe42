/*
 * Presenter for an ErrorDisplayView that holds a DataCache and an UpdateHolidayPriceUseCase, both
 * injected after construction.
 */
package com.dornelia.foody.nowmerchant.menu.ui.holiday.edit

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.ErrorDisplayView
import unnamed.UpdateHolidayPriceUseCase

class HolidayPricePresenter(callback: ErrorDisplayView) : BasePresenter<ErrorDisplayView>(callback) {
    @Inject
    internal lateinit var dataCache : DataCache

    /**
     * Lateinit: reading this before injection throws.
     */
    @Inject
    internal lateinit var priceTask : UpdateHolidayPriceUseCase
}
