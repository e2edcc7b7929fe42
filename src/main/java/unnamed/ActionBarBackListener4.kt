/*
 * Forwards the simple action bar's navigation tap to the collection list fragment's back handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class ActionBarBackListener4(val host: CollectionListFragment) : FdSimpleActionBar.FdSimpleActionBarListener {

	override fun onNavClick() {
		host.handleBackPress()
	}
}
