/*
 * Handles a tap on a city row: it looks up the city at the row's adapter position, hides the
 * search keyboard, passes city_name and city_id to the target fragment's onActivityResult with
 * RESULT_OK, then goes back.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View

class CityClickListener(
    private val searchCityFragment: SearchCityFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = (searchCityFragment.binding!! as FragmentSearchCityBinding).recyclerView.getChildAdapterPosition(view)
        // getOrNull turns an unknown position such as -1 into null, and then the tap does nothing.
        val city = searchCityFragment.adapter.cityList.getOrNull(position)
        city?.let {
            (searchCityFragment.binding!! as FragmentSearchCityBinding).fdSearchView.hideKeyboard()
            Intent().let { intent ->
                intent.putExtra("city_name", city.name)
                intent.putExtra("city_id", city.id)
                searchCityFragment.targetFragment?.onActivityResult(
                    searchCityFragment.targetRequestCode,
                    Activity.RESULT_OK,
                    intent
                )
                searchCityFragment.handleBackPress()
            }
        }
    }
}
