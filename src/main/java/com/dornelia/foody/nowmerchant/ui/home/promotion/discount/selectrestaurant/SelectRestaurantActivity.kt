/*
 * Opens a restaurant picker. The companion starters pack the current selection, a note type, a
 * merchant id, an optional title and sometimes a partner flag into the intent, then start it for a
 * result. onCreate hands all the extras to SelectRestaurantFragment.newInstance, and the activity
 * has no presenter of its own.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant


import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import kotlin.jvm.JvmStatic
import unnamed.FragmentHostActivity
import unnamed.NamedParcelable
import unnamed.SelectRestaurantFragment

class SelectRestaurantActivity : FragmentHostActivity<BasePresenter<*>?>() {
    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Extras are required here: both starters always set some, but a launch without extras
            // throws at the non-null assertion.
            replaceFragment(
                    android.R.id.content, SelectRestaurantFragment.newInstance(intent.extras!!)
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity?, title: String, selectedRestaurants: MutableList<NamedParcelable>,
                  noteType: Byte, merchantId: Long, requestCode: Int, partnersRequired: Boolean) {
            // A null activity makes this a no-op, so no intent is built or launched.
            activity?.run {
                val intent = Intent(activity, SelectRestaurantActivity::class.java)
                intent.putParcelableArrayListExtra(
                        "a", selectedRestaurants as ArrayList<NamedParcelable>)
                intent.putExtra("c", noteType)
                intent.putExtra("d", title)
                intent.putExtra("e", merchantId)
                intent.putExtra("partner_merchant_require", partnersRequired)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Unlike start, this never sets the partner flag and launches from the fragment so the
         * result returns to it. It defaults merchantId to 0 and requestCode to 6, and it adds the
         * title only when it is non-null.
         */
        fun startFromFragment(fragment: Fragment, selectedRestaurants: MutableList<NamedParcelable>,
                              noteType: Byte, merchantId: Long = 0, title: String? = null, requestCode: Int = 6) {
            val intent = Intent(fragment.context, SelectRestaurantActivity::class.java)
            intent.putParcelableArrayListExtra(
                    "a", selectedRestaurants as ArrayList<NamedParcelable>)
            intent.putExtra("c", noteType)
            intent.putExtra("e", merchantId)
            title?.apply {
                intent.putExtra("d", this)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}
