/*
 * Hosts a SearchOrderHost fragment placed straight into the window's content container, with no
 * layout of its own and no presenter.
 */
package com.dornelia.foody.nowmerchant.ui.search

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.SearchOrderHost
import unnamed.StatusView2

class NewSearchOrderActivity : BaseActivity<BasePresenter<StatusView2>?>(){

    override fun createPresenter(): BasePresenter<StatusView2>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(android.R.id.content, SearchOrderHost())
            transaction.commit()
        }
    }
}
