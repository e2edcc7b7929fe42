/*
 * Routes the action bar's navigation click to the order confirmation fragment's back handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class BackClickListener2(val host: OrderConfirmationFragment) : FdActionBar.FdActionBarListener {

	override fun onNavClick() {
		host.handleBackPress()
	}
}
