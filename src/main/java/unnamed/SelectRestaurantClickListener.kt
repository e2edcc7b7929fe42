/*
 * On click, opens restaurant selection with the fragment's current branch as the only entry.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantActivity

class SelectRestaurantClickListener(private val fragment: DiscountCalculatorFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val restaurants = ArrayList<NamedParcelable>()
        // The branch id and name are read when the click happens, not when the listener is
        // created.
        restaurants.add(NamedParcelable(fragment.branchId, fragment.branchName))
        SelectRestaurantActivity.start(fragment.activity, "", restaurants, 1, 32L, 6, true)
    }
}
