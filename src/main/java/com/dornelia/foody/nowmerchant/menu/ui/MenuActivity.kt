package com.dornelia.foody.nowmerchant.menu.ui

import android.os.Bundle
import com.dornelia.foody.nowmerchant.base.BasePresenter
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import com.dornelia.foody.nowmerchant.menu.domain.model.MenuItemModel
import unnamed.AppComponentHolder
import unnamed.AppComponentImpl
import unnamed.BaseMvpActivity
import unnamed.DishListCallback
import unnamed.DishListTransformer
import unnamed.DishRepository
import unnamed.GetDishesTask
import unnamed.GetToppingsTask
import unnamed.MenuListFragment
import unnamed.MenuTabFragment
import unnamed.MenuView
import unnamed.SearchMenuFragment
import unnamed.ToppingListCallback
import unnamed.ToppingRepository

class MenuActivity : BaseMvpActivity<MenuPresenter>(), MenuView {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    fun loadDishes(isRefresh: Boolean) {
        val i = mPresenter

        // The loading indicator appears only on an explicit refresh, not on a silent reload.
        if (isRefresh) i.view.showLoading()

        // The param is rebuilt on every call, so the current merchantId from the cache is used.
        i.getDishesTask.param = DishService.DishListParam(i.dataCache.merchantId)
        i.executeTaskWithTransform(
            i.getDishesTask,
            DishListCallback(i),
            DishListTransformer
        )
    }

    fun loadToppings(isRefresh: Boolean) {
        val i = mPresenter

        if (isRefresh) i.view.showLoading()

        i.getToppingsTask.param = ToppingService.ToppingListParam(i.dataCache.merchantId)
        i.executeTask(i.getToppingsTask, ToppingListCallback(i))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On restore the fragment manager brings back the existing tab fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState != null) return

        val i = mPresenter

        val fragmentName = i.dataCache.dishAdvancedMode
        val f = MenuTabFragment()
        val args = Bundle()
        // MenuTabFragment must read the mode under this same key "a".
        args.putBoolean("a", fragmentName)
        f.arguments = args
        replaceFragment(android.R.id.content, f)
    }

    override fun showMenuItems(list: List<MenuItemModel>, isDish: Boolean) {
        // This hard cast throws if no fragment carries this tag.
        val searchF = supportFragmentManager.findFragmentByTag(MenuTabFragment::class.java.simpleName) as MenuTabFragment

        if (isDish) {
            // Items go only to a child fragment that is attached.
            if (searchF.dishFragment.isAdded) {
                (searchF.dishFragment as MenuListFragment).setItems(list)
            }
        } else {
            if (searchF.toppingFragment.isAdded) {
                (searchF.toppingFragment as MenuListFragment).setItems(list)
            }
        }

        var searchFMenu = supportFragmentManager.findFragmentByTag(SearchMenuFragment::class.java.simpleName) as? SearchMenuFragment

        // Re-runs the open search with its keyword, so results reflect the new list.
        if(searchFMenu != null)
            searchFMenu.mPresenter.search(searchFMenu.keyword)
    }

    override fun createPresenter(): BasePresenter {

         val appComponent = AppComponentHolder.get(this).component as AppComponentImpl

         val i = MenuPresenter(this)
         i.dataCache = appComponent.coreComponent.dataCache()
         i.getDishesTask = GetDishesTask(appComponent.dishRepositoryProvider.get() as DishRepository)
         i.getToppingsTask = GetToppingsTask(appComponent.toppingRepositoryProvider.get() as ToppingRepository)

         return i
     }
}
