/*
 * Hosts a single MigrationConfirmFragment and asks its presenter to check migration status again
 * each time the activity restarts, so the status is fetched again after the user comes back to the
 * screen.
 */
package com.dornelia.foody.nowmerchant.ui.migration

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import androidx.fragment.app.Fragment
import unnamed.MigrationConfirmFragment
import unnamed.SingleFragmentActivity

class MigrationConfirmActivity : SingleFragmentActivity<BasePresenter<*>?>() {
    override fun onRestart() {
        super.onRestart()
        // filterIsInstance skips any other fragments, and the loop does nothing if none is
        // present.
        supportFragmentManager.fragments.filterIsInstance<MigrationConfirmFragment>().forEach {
            it.presenter.checkMigrationStatus()
        }
    }

    override fun createFragment(): Fragment {
        return MigrationConfirmFragment()
    }

    override fun createPresenter(): BasePresenter<*>? {
        // The activity has no presenter of its own, and status checks go through the fragment's
        // presenter.
        return null
    }
}
