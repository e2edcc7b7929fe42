/*
 * Hosts the menu-management screen: on first creation it places a MenuManagementFragment carrying
 * the cached advanced-mode flag, and it builds a MenuPresenter with the data cache and two request
 * tasks. Loading dishes or toppings puts a request for the cached merchant id on the matching task
 * and subscribes a callback. New items arrive through showMenuItems, which passes them to the list
 * fragment and reruns any open search.
 */
package com.dornelia.foody.nowmerchant.menu.ui

import android.os.Bundle
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import com.dornelia.foody.nowmerchant.menu.ui.search.SearchMenuPresenter
import unnamed.ActivityComponentHolder
import unnamed.DelayedRestaurantRequest
import unnamed.FragmentHostActivity
import unnamed.MenuItemModel
import unnamed.MenuItemsCallback
import unnamed.MenuLoadCallback
import unnamed.MenuManagementFragment
import unnamed.MenuView3
import unnamed.ReplyDishMapper
import unnamed.SearchMenuFragment
import unnamed.ToppingsDataSource

class MenuActivity : FragmentHostActivity<MenuPresenter>(), MenuView3 {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * The presenter is forced non-null, so this throws if no presenter exists yet. ReplyDishMapper
     * is passed so the reply is mapped before MenuItemsCallback receives it.
     */
    fun loadDishes(isRefresh: Boolean) {
        val presenter = presenter!!

        if (isRefresh) presenter.view.refreshView()

        presenter.getDishesTask.request = DishService.DishListParam(presenter.dataCache.merchantId)
        presenter.subscribeMappedTask(
            presenter.getDishesTask,
            MenuItemsCallback(presenter),
            ReplyDishMapper
        )
    }

    fun loadToppings(isRefresh: Boolean) {
        val presenter = presenter!!

        if (isRefresh) presenter.view.refreshView()

        // Unlike dishes, no mapper is passed here.
        presenter.getToppingsTask.mParam = ToppingService.ToppingListParam(presenter.dataCache.merchantId)
        presenter.subscribeTask(presenter.getToppingsTask, MenuLoadCallback(presenter))
    }

    override fun setProgressVisible(visible: Boolean, showPager: Boolean) {
        // The visible flag picks the list and showPager becomes the refresh flag; for example,
        // setProgressVisible(false, true) refreshes the view and then reloads toppings.
        if (visible) loadDishes(showPager) else loadToppings(showPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState != null) return

        val advancedMode = presenter!!.dataCache.dishAdvancedMode
        val f = MenuManagementFragment()
        val args = Bundle()
        // MenuManagementFragment must read the mode under this same key "a".
        args.putBoolean("a", advancedMode)
        f.arguments = args
        replaceFragment(android.R.id.content, f, MenuManagementFragment::class.java.simpleName)
    }

    override fun showMenuItems(items: List<MenuItemModel>, forceReset: Boolean) {
        // Hard cast: this throws if no fragment is attached under the class-name tag set in
        // onCreate.
        val searchF = supportFragmentManager.findFragmentByTag(MenuManagementFragment::class.java.simpleName) as MenuManagementFragment
        searchF.onItemsChanged(items.toMutableList(), forceReset)

        // The search fragment is optional; when it is present, its keyword is searched again so
        // its results include the new items.
        val searchFMenu = supportFragmentManager.findFragmentByTag(SearchMenuFragment::class.java.simpleName) as? SearchMenuFragment

        if (searchFMenu != null)
            (searchFMenu.presenter as SearchMenuPresenter).search(searchFMenu.searchKeyword)
    }

    /**
     * Loading and errors are shown by the list fragments, so the host shows nothing itself.
     */
    override fun refreshView() {
    }

    override fun hideLoading2() {
    }

    override fun showError() {
    }

    override fun createPresenter(): MenuPresenter {
        // Both task clients come from providers on the activity's component.
        val component = ActivityComponentHolder.getInstance(this).component

        val presenter = MenuPresenter(this)
        presenter.dataCache = component.dataCache()
        presenter.getDishesTask = DelayedRestaurantRequest(component.merchantProvider.get())
        presenter.getToppingsTask = ToppingsDataSource(component.pricingProvider.get())

        return presenter
    }
}
