package com.dornelia.foody.nowmerchant.ui.newhome.order.scheduled

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.LoadDataUseCase
import unnamed.ScheduledListView

class ScheduledListPresenter(callback: ScheduledListView) : BasePresenter<ScheduledListView>(callback) {
    /**
     * Stays null until the injector sets it.
     */
    @Inject @JvmField var listTask: LoadDataUseCase? = null
}
