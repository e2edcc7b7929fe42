package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantActivity

class SelectRestaurantClickListener(private val fragment: DiscountCalculatorFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The picker opens with only the fragment's current restaurant preselected, passed as a
        // one-item list.
        val restaurants = ArrayList<RestaurantItem>()
        restaurants.add(RestaurantItem(fragment.restaurantId, fragment.restaurantName))
        SelectRestaurantActivity.start(fragment.Q7(), "", restaurants, 1, 32L, 6, true)
    }
}
