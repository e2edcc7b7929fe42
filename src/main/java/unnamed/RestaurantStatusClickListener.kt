/*
 * On click, launches the restaurant status screen through the host's result launcher. The home
 * presenter's profile is passed under the "rsaa" extra.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusActivity
import com.dornelia.foody.nowmerchant.ui.tab.home.HomeTabPresenter

class RestaurantStatusClickListener(val host: HomeFragment) : View.OnClickListener {

	override fun onClick(view: View?) {
		host.run {
			val intent = Intent(requireContext(), RestaurantStatusActivity::class.java)
			intent.putExtra(
				"rsaa",
				(presenter as HomeTabPresenter).profile
			)
			resultLauncher.launch(intent)
		}
	}
}
