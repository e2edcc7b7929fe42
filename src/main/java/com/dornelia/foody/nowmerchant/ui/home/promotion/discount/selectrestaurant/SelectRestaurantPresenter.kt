/*
 * Holds injected collaborators for an ItemListView; each lateinit field throws on read until it is
 * assigned.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.DataFetchUseCase
import unnamed.EntityDao
import unnamed.ItemListView

class SelectRestaurantPresenter(callback: ItemListView) : BasePresenter<ItemListView>(callback) {

    lateinit var restaurantTask: EntityDao
    lateinit var dataCache: DataCache
    lateinit var restaurantListTask: DataFetchUseCase

    /**
     * This reads restaurantListTask on every access, so it throws until that field is set.
     */
    val mGetRestaurantTask: DataFetchUseCase
        get() = restaurantListTask


}
