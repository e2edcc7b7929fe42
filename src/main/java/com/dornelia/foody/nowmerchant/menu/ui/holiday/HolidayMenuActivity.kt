/*
 * Hosts one of two holiday fragments in the activity's content view, picking it on first creation
 * from the launching intent. The activity has no presenter of its own.
 */
package com.dornelia.foody.nowmerchant.menu.ui.holiday

import android.os.Bundle
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.HolidayMenuFragment
import unnamed.HolidayPriceEditFragment

class HolidayMenuActivity :
    FragmentHostActivity<BasePresenter<*>?>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments are only added on a fresh start: on recreation the fragment manager restores
        // the one added before, so adding again would stack a second copy.
        if (null == savedInstanceState) {
            val holidays = intent.getParcelableArrayListExtra<Parcelable>("a")
            // With a holiday list under "a", the price editor opens directly; otherwise the new
            // holiday menu opens. Both receive the whole extras bundle.
            if (!holidays.isNullOrEmpty()) {
                // The list came from these extras, so a non-empty list means extras are present.
                val args = intent.extras!!
                val fragment = HolidayPriceEditFragment()
                fragment.arguments = args
                addFragment(android.R.id.content, fragment)
            } else {
                val args = intent.extras!!
                val fragment = HolidayMenuFragment()
                fragment.arguments = args
                addFragment(android.R.id.content, fragment)
            }
        }
    }

    /**
     * This host has no presenter, and FragmentHostActivity gets null here.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
