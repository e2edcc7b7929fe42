package com.dornelia.foody.nowmerchant.menu.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalveren.android.spear.SpearImpl
import com.dornelia.foody.nowmerchant.menu.ui.MenuActivity
import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishActivity
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingActivity
import com.dornelia.foody.nowmerchant.menu.ui.choosedish.ChooseDishActivity
import com.dornelia.foody.nowmerchant.menuservice.IMenuModuleService
import unnamed.MenuManagementFragment

@SpearImpl
class MenuModuleImpl : IMenuModuleService {
    /**
     * A new menu tab fragment on every call, with the bundle as its arguments.
     */
    override fun getMenuFragment(bundle: Bundle?): Fragment {
        val fragment = MenuManagementFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun startMenuActivity(activity: Activity, intentTransformer: (Intent) -> Unit) {
        activity.startActivity(Intent(activity, MenuActivity::class.java).also(intentTransformer))
    }

    override fun startAddToppingActivity(activity: Activity, intentTransformer: (Intent) -> Unit) {
        activity.startActivity(Intent(activity, AddToppingActivity::class.java).also(intentTransformer))
    }

    override fun startAddDishActivity(activity: Activity, intentTransformer: (Intent) -> Unit) {
        activity.startActivity(Intent(activity, AddDishActivity::class.java).also(intentTransformer))
    }

    override fun getChooseDishActivityIntent(activity: Activity, intentTransformer: (Intent) -> Unit): Intent {
        return Intent(activity, ChooseDishActivity::class.java).also(intentTransformer)
    }
}
