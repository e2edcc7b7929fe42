package com.dornelia.foody.nowmerchant.menu.ui.addtopping

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.AddToppingFragment
import unnamed.FragmentHostActivity

class AddToppingActivity : FragmentHostActivity<BasePresenter<*>?>() {

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after a restore the fragment manager brings back the one it had.
        if (savedInstanceState == null) {
            // The extras carry the topping id under "a" for an existing topping; without them a
            // new topping is made.
            val fragment = AddToppingFragment()
            fragment.arguments = intent.extras ?: Bundle()
            addFragment(android.R.id.content, fragment)
        }
    }
}
