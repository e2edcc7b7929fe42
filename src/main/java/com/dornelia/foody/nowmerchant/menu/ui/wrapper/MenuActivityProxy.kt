package com.dornelia.foody.nowmerchant.menu.ui.wrapper


import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import com.dornelia.foody.nowmerchant.menu.ui.MenuPresenter
import java.util.Objects
import java.util.WeakHashMap
import unnamed.ActivityComponentHolder
import unnamed.AppLifecycleObserver
import unnamed.DelayedRestaurantRequest
import unnamed.DishParams.Dishes
import unnamed.ItemsChangedCallback
import unnamed.MenuItemModel
import unnamed.MenuItemsCallback
import unnamed.MenuLoadCallback
import unnamed.MenuView3
import unnamed.OrderMapperKt.OrderComponent
import unnamed.ReplyDishMapper
import unnamed.ToppingParams.Toppings
import unnamed.ToppingsDataSource
import unnamed.m7

/**
 * Acts as the MenuView3 for an m7 activity. It builds a MenuPresenter wired from the activity's
 * OrderComponent and passes loaded items on to the attached fragments. Its constructor is private.
 */
@SuppressLint("RestrictedApi")
class MenuActivityProxy private constructor(activity: m7) : MenuView3,
    AppLifecycleObserver {
    private val presenter: MenuPresenter
    /**
     * Keys are weak, so a fragment's entry drops once that fragment is collected, with no explicit
     * removal.
     */
    private val fragmentIds = WeakHashMap<Fragment, Int>()

    init {
        val menuPresenter = MenuPresenter(this)
        val orderComponent = ActivityComponentHolder.get(activity).component as OrderComponent
        menuPresenter.apply {
            // Throws NullPointerException with this message if the component yields a null
            // dataCache.
            dataCache = Objects.requireNonNull(
                orderComponent.component.dataCache,
                "Cannot return null from a non-@Nullable component method"
            )
            getDishesTask =
                DelayedRestaurantRequest(orderComponent.merchantProvider.get())
            getToppingsTask = ToppingsDataSource(orderComponent.pricingProvider.get())
        }
        // Lets the presenter follow the activity's lifecycle
        activity.F().a(menuPresenter)
        presenter = menuPresenter
    }

    override fun showMenuItems(list: MutableList<MenuItemModel>, isDish: Boolean) {
        // Only fragments that implement ItemsChangedCallback and whose m8() returns true receive
        // the list.
        for (fragment in fragmentIds.keys) {
            if (fragment is ItemsChangedCallback) {
                val menuView = fragment as ItemsChangedCallback
                if (fragment.m8()) {
                    menuView.onItemsChanged(
                        list,
                        isDish
                    )
                }
            }
        }
    }

    override fun setProgressVisible(isDish: Boolean, forceRefresh: Boolean) {
        if (isDish) {
            // Dishes are requested only when forced or when none are cached; otherwise the cached
            // dishList is shown at once and no request is made.
            if (forceRefresh || presenter!!.dishList.isEmpty()) {
                presenter.view!!.refreshView()
                val dishes = presenter.getDishesTask
                // The request is set on the shared task just before subscribing, so it always
                // carries the current restaurant id.
                dishes.request = Dishes(presenter.dataCache!!.restaurantId)
                // Dish replies pass through ReplyDishMapper before MenuItemsCallback sees them.
                presenter.subscribeMappedTask(
                    dishes,
                    MenuItemsCallback(presenter),
                    ReplyDishMapper.INSTANCE
                )
            } else {
                (presenter.view as MenuView3).showMenuItems(presenter.dishList as MutableList<MenuItemModel>, true)
            }
        } else {
            // The topping branch reads filteredDishList both for the emptiness check and for the
            // cached list it shows.
            if (forceRefresh || presenter!!.filteredDishList.isEmpty()) {
                presenter.view!!.refreshView()
                val toppings: ToppingsDataSource = presenter.getToppingsTask!!
                toppings.param = Toppings(presenter.dataCache!!.restaurantId)
                presenter.subscribeTask<MutableList<MenuItemModel>>(
                    toppings,
                    MenuLoadCallback(presenter)
                )
            } else {
                (presenter.view as MenuView3).showMenuItems(presenter.filteredDishList as MutableList<MenuItemModel>, false)
            }
        }
    }



    override fun refreshView() {
        // No op
    }

    override fun hideLoading2() {
        // No op
    }

    companion object {
        /**
         * One proxy per activity, keyed weakly.
         */
        private val instances =
            WeakHashMap<m7, MenuActivityProxy>()
    }
}
