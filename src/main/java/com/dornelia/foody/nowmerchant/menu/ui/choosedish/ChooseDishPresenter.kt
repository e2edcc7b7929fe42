/*
 * A presenter bound to a DishListView that holds an injected DelayedRestaurantRequest and a
 * DataCache and defines no methods.
 */
package com.dornelia.foody.nowmerchant.menu.ui.choosedish

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.DelayedRestaurantRequest
import unnamed.DishListView

class ChooseDishPresenter(callback: DishListView) : BasePresenter<DishListView>(callback) {

    @Inject lateinit var dishListTask: DelayedRestaurantRequest

    @Inject lateinit var dataCache: DataCache
}
