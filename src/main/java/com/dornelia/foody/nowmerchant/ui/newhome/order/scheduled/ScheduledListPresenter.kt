/*
 * Presenter for the scheduled order list whose only state is a nullable injectable list-loading
 * task.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.order.scheduled

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.LoadDataUseCase
import unnamed.ItemListView5

class ScheduledListPresenter(callback: ItemListView5) : BasePresenter<ItemListView5>(callback) {
    @Inject @JvmField var listTask: LoadDataUseCase? = null
}
