package com.dornelia.foody.nowmerchant.menu.ui

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.DishListLoader
import unnamed.HolidayPriceLoader
import unnamed.ItemConfig
import unnamed.RepositoryPageSource
import unnamed.ToppingListLoader
import unnamed.VoucherTemplateListView

/**
 * Presenter of the menu tab: the category filter of the dish and topping lists, the holiday price
 * entry and the global settings that decide whether that entry is shown.
 */
class MenuTabPresenter(callback: VoucherTemplateListView) : BasePresenter<VoucherTemplateListView>(callback) {

    lateinit var mChooseCategoryDishTask: DishListLoader

    lateinit var mChooseCategoryToppingTask: ToppingListLoader

    lateinit var getHolidayPriceTask: HolidayPriceLoader

    lateinit var getGlobalSettingTask: RepositoryPageSource

    lateinit var dataCache: DataCache

    /**
     * Topping groups of the last topping category load.
     */
    val tabItems: MutableList<MenuCategory> = ArrayList()

    /**
     * Dish categories of the last dish category load.
     */
    val cachedTabItems: MutableList<MenuCategory> = ArrayList()

    /**
     * Editing the menu (categories, holiday prices) is offered only once the cache is complete.
     */
    val isCacheComplete: Boolean
        get() = dataCache.isComplete

    /**
     * Replaces target with the loaded categories and shows them as filter options, each with the
     * category id as its limit.
     */
    fun replaceList(target: MutableList<MenuCategory>, categories: List<MenuCategory>) {
        target.clear()
        target.addAll(categories)
        view.showItems(categories.map { ItemConfig(it.name ?: "", limit = it.id) })
    }
}
