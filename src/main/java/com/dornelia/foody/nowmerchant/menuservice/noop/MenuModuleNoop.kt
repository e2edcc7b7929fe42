/*
 * Implements IMenuModuleService with no effect. The start methods neither call the lambda nor
 * launch anything, and both getters return null. SpearNoop marks it as the no-op implementation
 * for the interface.
 */
package com.dornelia.foody.nowmerchant.menuservice.noop


import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.menuservice.IMenuModuleService
import com.dalveren.android.spear.SpearNoop

@SpearNoop
class MenuModuleNoop : IMenuModuleService {
    /**
     * Callers must handle null here.
     */
    override fun getMenuFragment(bundle: Bundle?): Fragment? = null
    override fun startMenuActivity(activity: Activity, intentTransformer: (Intent) -> Unit) {}
    override fun startAddToppingActivity(activity: Activity, intentTransformer: (Intent) -> Unit) {}
    override fun startAddDishActivity(activity: Activity, intentTransformer: (Intent) -> Unit) {}
    /**
     * Always null, so callers must check before starting an activity with it.
     */
    override fun getChooseDishActivityIntent(
        activity: Activity,
        intentTransformer: (Intent) -> Unit
    ): Intent? = null
}
