/*
 * Hosts the store switcher. On first creation it adds a SwitchStoreFragment over the content view
 * and hands it the launching intent's extras. It creates no presenter.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.switchstore

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.SwitchStoreFragment

class SwitchStoreActivity : FragmentHostActivity<BasePresenter<*>?>() {

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check skips re-adding after recreation, because the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            val fragment = SwitchStoreFragment()
            // The !! throws if the activity has no intent.
            fragment.arguments = intent!!.extras
            addFragment(
                android.R.id.content,
                fragment
            )
        }
    }
}
