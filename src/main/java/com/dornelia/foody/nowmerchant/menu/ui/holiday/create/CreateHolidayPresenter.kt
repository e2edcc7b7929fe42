/*
 * Presenter for a StatusView2 callback whose only state is a DataCache, filled in by injection
 * before first use.
 */
package com.dornelia.foody.nowmerchant.menu.ui.holiday.create

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.StatusView2

class CreateHolidayPresenter(callback : StatusView2) : BasePresenter<StatusView2>(callback) {
    @Inject
    internal lateinit var dataCache : DataCache
}
