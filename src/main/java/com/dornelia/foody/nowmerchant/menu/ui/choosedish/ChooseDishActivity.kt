/*
 * Shows a SelectDishFragment as the whole screen, passing it the launching intent's extras as its
 * arguments; the activity has no presenter.
 */
package com.dornelia.foody.nowmerchant.menu.ui.choosedish

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.SelectDishFragment

class ChooseDishActivity : FragmentHostActivity<BasePresenter<*>?>() {

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation. After a recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // The !! throws if the activity was started without extras.
            val args = intent.extras!!
            val fragment = SelectDishFragment()
            fragment.arguments = args
            addFragment(android.R.id.content, fragment)
        }
    }
}
