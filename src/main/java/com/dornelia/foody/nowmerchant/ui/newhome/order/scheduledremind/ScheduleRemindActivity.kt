/*
 * Hosts an OrderListFragment and keeps it updated with the restaurant status. The activity creates
 * and injects a QueryRestaurantStatusPresenter, forces a status query in onCreate, and gets
 * results through onTimePeriodSelected, which finds the fragment by tag and passes the status on.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind

import android.os.Bundle
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.OrderListFragment
import unnamed.RestaurantStatus
import unnamed.TimePeriodCallback

class ScheduleRemindActivity : FragmentHostActivity<BasePresenter<*>>(), TimePeriodCallback {
    @JvmField
    val fragmentTag = "ScheduleRemindFragment"

    override fun createPresenter(): BasePresenter<*> {
        return QueryRestaurantStatusPresenter(this).also { p ->
            FoodyApp.AppAccessor.getInstance().getUserComponent().inject(p)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as QueryRestaurantStatusPresenter).checkRestaurantStatus(true)
        val fragment = OrderListFragment()
        val bundle = Bundle()
        bundle.putInt("notb", 0)
        bundle.putInt("type_special_layout", 1)
        fragment.arguments = bundle
        // Added only on first creation; after recreation the restored fragment keeps the tag and
        // the new instance is dropped.
        if (savedInstanceState == null) addFragment(android.R.id.content,
                fragment,
                fragmentTag)
    }

    override fun onTimePeriodSelected(status: RestaurantStatus) {
        // If the status arrives before a fragment with this tag exists, the safe cast yields null
        // and the status is dropped.
        status?.let {
            (supportFragmentManager.findFragmentByTag(fragmentTag) as? OrderListFragment)?.updateRestaurantStatus(it)
        }
    }
}
