/*
 * Activity that hosts a RestaurantStatusFragment2 in the window's content view and passes its own
 * intent extras to it as arguments. It has no presenter of its own.
 */
package com.dornelia.foody.nowmerchant.ui.restaurantstatus

import android.os.Bundle

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.FragmentHostActivity
import unnamed.RestaurantStatusFragment2

class RestaurantStatusActivity:FragmentHostActivity<BasePresenter<*>?>() {

    var hasRestoredState = false

    /**
     * No presenter is created, because the activity only hosts the fragment.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on a fresh start. On recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a duplicate.
        savedInstanceState ?: run {
            addFragment(
                    android.R.id.content,
                    RestaurantStatusFragment2().apply {
                        // The !! throws if the activity was launched without extras, so callers
                        // must always supply them.
                        arguments = intent.extras!!
                    }
            )
        }
    }
}
