/*
 * Debug screen whose single fragment is a new DebugPageFragment; it creates no presenter, so its
 * presenter stays null.
 */
package com.dornelia.foody.nowmerchant.ui.test


import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DebugPageFragment
import unnamed.SingleFragmentActivity

class MerchantDebugActivity : SingleFragmentActivity<BasePresenter<*>?>() {

    override fun createFragment(): Fragment {
        return DebugPageFragment()
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

}
