/*
 * Opens restaurant selection from the report fragment, preselecting the restaurant shown in its
 * dropdown.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantActivity

internal class SelectRestaurantClickListener2(
    private val owner: BaseDetailReportFragment<*, *>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BaseDetailReportFragment.DEFAULT_CODE
        // The dropdown's tag must hold a Long id, or the cast throws. The dropdown's visible text
        // becomes the preselected name.
        SelectRestaurantActivity.startFromFragment(
            fragment = owner,
            selectedRestaurants = arrayListOf(
                NamedParcelable(
                    owner.getDropdownView().tag as Long,
                    owner.getDropdownView().text.toString()
                )
            ),
            noteType = 1
        )
    }
}
