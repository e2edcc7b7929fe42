package com.dornelia.foody.nowmerchant.menu.ui

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.DelayedRestaurantRequest
import unnamed.MenuItemModel
import unnamed.MenuView3
import unnamed.ToppingsDataSource

/**
 * Loads the restaurant's dishes and toppings. The last loaded lists are kept here, so a view can
 * be shown them again without a new request.
 */
class MenuPresenter(callback: MenuView3) : BasePresenter<MenuView3>(callback) {

    lateinit var dataCache: DataCache

    lateinit var getDishesTask: DelayedRestaurantRequest

    lateinit var getToppingsTask: ToppingsDataSource

    /**
     * Dishes of the last dish load.
     */
    val dishList: MutableList<MenuItemModel> = ArrayList()

    /**
     * Toppings of the last topping load.
     */
    val filteredDishList: MutableList<MenuItemModel> = ArrayList()
}
