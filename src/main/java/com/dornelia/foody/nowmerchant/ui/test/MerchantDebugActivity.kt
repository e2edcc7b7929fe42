package com.dornelia.foody.nowmerchant.ui.test

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DebugPageFragment
import unnamed.SingleFragmentActivity
import unnamed.pg

class MerchantDebugActivity : SingleFragmentActivity<BasePresenter<*>>() {

    /**
     * Each call returns a new fragment instance.
     */
    override fun createFragment(): pg {
        return DebugPageFragment()
    }

    /**
     * This screen runs without a presenter.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

}
