/*
 * Filters menu items held in memory by a keyword and shows the matches through the
 * ToppingGroupView. Callers fill dishItems and toppingItems before calling search.
 */
package com.dornelia.foody.nowmerchant.menu.ui.search

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.MenuItemModel
import unnamed.ToppingGroupView

class SearchMenuPresenter(
    callback: ToppingGroupView
) : BasePresenter<ToppingGroupView>(
    callback
) {
    val toppingItems: MutableList<MenuItemModel> =
        ArrayList()
    val dishItems: MutableList<MenuItemModel> =
        ArrayList()
    var keyword: String = ""

    /**
     * Matching is a case-sensitive substring test on nameWithoutAccent, so the keyword must
     * already be in that form. Dishes come first in the result, then toppings, for example "ga"
     * gives [dish "ga nuong", topping "trung ga"]. An empty keyword is stored but returns before
     * showing anything, so the previous results stay on screen.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        if (keyword.isEmpty()) return
        val filterItems: MutableList<MenuItemModel> =
            ArrayList()
        for (menuItem in dishItems) {
            if (menuItem.nameWithoutAccent.contains(keyword)) {
                filterItems.add(menuItem)
            }
        }
        for (menuItem in toppingItems) {
            if (menuItem.nameWithoutAccent.contains(keyword)) {
                filterItems.add(menuItem)
            }
        }
        // Throws if no view is attached.
        view!!.showToppingGroups(filterItems)
    }
}
