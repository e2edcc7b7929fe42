package com.dornelia.foody.nowmerchant.ui.maprestaurant

import android.content.Intent
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseFragment6
import unnamed.MapRestaurantFragment
import unnamed.SingleFragmentActivity

class MapRestaurantActivity : SingleFragmentActivity<BasePresenter<*>>() {

    /**
     * No presenter is created; the screen consists of the fragment from createFragment.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    override fun createFragment(): BaseFragment6 {
        return MapRestaurantFragment()
    }

    companion object {
        /**
         * Started from a fragment, so the result goes back to that fragment's onActivityResult
         * with requestCode.
         */
        @JvmStatic
        fun start(fragment: BaseFragment6, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), MapRestaurantActivity::class.java), requestCode)
        }
    }
}
