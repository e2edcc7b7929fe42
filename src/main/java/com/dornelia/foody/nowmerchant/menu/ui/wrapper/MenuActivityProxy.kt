/*
 * Connects a FragmentActivity's fragments to one MenuPresenter. The constructor builds the
 * presenter, takes its cache and both loaders from the activity's OrderComponent, and ties it to
 * the activity lifecycle. setProgressVisible starts a dish or topping load, or re-sends the cached
 * list. Results arrive in showMenuItems and fan out to the fragments registered in fragmentIds.
 * Fragments that are not in that map get nothing.
 */
package com.dornelia.foody.nowmerchant.menu.ui.wrapper


import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import com.dornelia.foody.nowmerchant.menu.ui.MenuPresenter
import java.util.WeakHashMap
import unnamed.AppLifecycleObserver
import unnamed.DelayedRestaurantRequest
import unnamed.ItemsChangedCallback
import unnamed.MenuItemModel
import unnamed.MenuItemsCallback
import unnamed.MenuLoadCallback
import unnamed.MenuView3
import unnamed.OrderComponent
import unnamed.ActivityComponentHolder
import unnamed.ReplyDishMapper
import unnamed.ToppingsDataSource

/**
 * Acts as the MenuView3 for a FragmentActivity. It builds a MenuPresenter wired from the menu
 * component and passes loaded items on to the attached fragments.
 */
@SuppressLint("RestrictedApi")
class MenuActivityProxy internal constructor(activity: FragmentActivity) : MenuView3,
    AppLifecycleObserver {
    /**
     * Built once in init and used for every load.
     */
    private val presenter: MenuPresenter
    /**
     * Weak keys, so a registered fragment can still be collected after it is gone. The Int values
     * are not read in this class.
     */
    val fragmentIds = WeakHashMap<Fragment, Int>()

    init {
        val menuPresenter = MenuPresenter(this)
        // Fails with a ClassCastException if the activity's component is not an OrderComponent.
        val orderComponent = ActivityComponentHolder.get(activity).component as OrderComponent
        // Fields are set before the presenter starts observing the lifecycle, so lifecycle
        // callbacks never see them unset.
        menuPresenter.apply {
            dataCache = orderComponent.dataCache()
            getDishesTask =
                DelayedRestaurantRequest(orderComponent.merchantProvider.get())
            getToppingsTask = ToppingsDataSource(orderComponent.pricingProvider.get())
        }
        // Lets the presenter follow the activity's lifecycle
        activity.lifecycle.addObserver(menuPresenter)
        presenter = menuPresenter
    }

    /**
     * isDish is passed through unchanged so each fragment can tell dishes from toppings.
     */
    override fun showMenuItems(list: List<MenuItemModel>, isDish: Boolean) {
        // Only fragments that implement ItemsChangedCallback and that are added receive
        // the list.
        for (fragment in fragmentIds.keys) {
            if (fragment is ItemsChangedCallback) {
                val menuView = fragment as ItemsChangedCallback
                if (fragment.isAdded) {
                    menuView.onItemsChanged(
                        list,
                        isDish
                    )
                }
            }
        }
    }

    /**
     * Loads dishes or toppings when forceRefresh is set or nothing is cached, otherwise re-sends
     * the cached list. The request parameter is reset each time from the current restaurantId
     * before subscribing. Dish replies go through ReplyDishMapper; topping replies are subscribed
     * without a mapper. The topping branch uses presenter.filteredDishList as its cache.
     */
    override fun setProgressVisible(isDish: Boolean, forceRefresh: Boolean) {
        if (isDish) {
            if (forceRefresh || presenter.dishList.isEmpty()) {
                presenter.view.refreshView()
                val dishes = presenter.getDishesTask
                dishes.request = DishService.DishListParam(presenter.dataCache.restaurantId)
                presenter.subscribeMappedTask(
                    dishes,
                    MenuItemsCallback(presenter),
                    ReplyDishMapper
                )
            } else {
                presenter.view.showMenuItems(presenter.dishList, true)
            }
        } else {
            if (forceRefresh || presenter.filteredDishList.isEmpty()) {
                presenter.view.refreshView()
                val toppings: ToppingsDataSource = presenter.getToppingsTask
                toppings.mParam = ToppingService.ToppingListParam(presenter.dataCache.restaurantId)
                presenter.subscribeTask(
                    toppings,
                    MenuLoadCallback(presenter)
                )
            } else {
                presenter.view.showMenuItems(presenter.filteredDishList, false)
            }
        }
    }



    override fun refreshView() {
        // No op
    }

    override fun hideLoading2() {
        // No op
    }

    override fun showError() {
        // No op
    }

    companion object {
        /**
         * Keyed weakly by activity, so an entry goes away once its activity is collected.
         */
        val proxies =
            WeakHashMap<FragmentActivity, MenuActivityProxy>()
    }
}
