/*
 * Single-fragment screen that hosts a restaurant map fragment. It is opened from a fragment for a
 * result, so the result comes back to that fragment's onActivityResult with the given request
 * code.
 */
package com.dornelia.foody.nowmerchant.ui.maprestaurant

import android.content.Intent
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import androidx.fragment.app.Fragment
import unnamed.MapRestaurantFragment
import unnamed.SingleFragmentActivity

class MapRestaurantActivity : SingleFragmentActivity<BasePresenter<*>?>() {

    /**
     * Returns no presenter, so this screen runs without one.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    override fun createFragment(): Fragment {
        return MapRestaurantFragment()
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), MapRestaurantActivity::class.java), requestCode)
        }
    }
}
