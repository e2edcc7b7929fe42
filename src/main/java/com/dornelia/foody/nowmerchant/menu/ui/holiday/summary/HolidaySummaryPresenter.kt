/*
 * Presenter for an OptionsView holding an injected HolidayPriceUseCase and DataCache; neither is
 * usable until the injector has run.
 */
package com.dornelia.foody.nowmerchant.menu.ui.holiday.summary

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.HolidayPriceUseCase
import unnamed.OptionsView

class HolidaySummaryPresenter(callback: OptionsView) : BasePresenter<OptionsView>(callback) {
    @Inject
    internal lateinit var summaryTask: HolidayPriceUseCase
    @Inject
    internal lateinit var dataCache: DataCache
}
