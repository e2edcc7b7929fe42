package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantActivity

class ReportRestaurantClickListener(private val fragment: BaseDetailReportFragment<*, *>) : View.OnClickListener {

    override fun onClick(v: View) {
        val restaurants = ArrayList<NamedParcelable>()
        restaurants.add(NamedParcelable(fragment.restaurantId, fragment.getDropdownView().text.toString()))
        SelectRestaurantActivity.startFromFragment(fragment, restaurants, 1)
    }
}
