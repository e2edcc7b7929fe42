package com.dornelia.foody.nowmerchant.menu.ui.adddish

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.AddDishFragment
import unnamed.FragmentHostActivity

class AddDishActivity : FragmentHostActivity<BasePresenter<*>?>() {

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after a restore the fragment manager brings back the one it had.
        if (savedInstanceState == null) {
            // The extras carry "dish_id" for an existing dish; without them a new dish is made.
            val fragment = AddDishFragment()
            fragment.arguments = intent.extras ?: Bundle()
            addFragment(android.R.id.content, fragment)
        }
    }
}
