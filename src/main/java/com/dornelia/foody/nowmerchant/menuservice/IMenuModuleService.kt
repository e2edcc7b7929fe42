/*
 * Defines how the menu screens are opened through Spear. Each launch method, and
 * getChooseDishActivityIntent, also takes an (Intent) -> Unit lambda.
 */
package com.dornelia.foody.nowmerchant.menuservice


import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalveren.android.spear.SpearService

@SpearService
interface IMenuModuleService {
    /**
     * Nullable; callers must handle null, which the no-op implementation always returns.
     */
    fun getMenuFragment(bundle: Bundle?): Fragment?
    fun startMenuActivity(activity: Activity, intentTransformer: (Intent) -> Unit)
    fun startAddToppingActivity(activity: Activity, intentTransformer: (Intent) -> Unit)
    fun startAddDishActivity(activity: Activity, intentTransformer: (Intent) -> Unit)
    /**
     * Returns the Intent instead of starting it, so the caller controls the launch.
     */
    fun getChooseDishActivityIntent(activity: Activity, intentTransformer: (Intent) -> Unit): Intent?
}
