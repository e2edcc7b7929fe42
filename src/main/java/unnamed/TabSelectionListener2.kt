package unnamed

import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.rating.RatingPresenter

class TabSelectionListener2(val host: RatingFragment) : TabLayout.d {

    override fun e3(tab: TabLayout.g?) {
        when (tab?.e) {
            0 -> {
                // Reuses a fragment already registered under its simple class name. Only a newly
                // created one gets e9.
                val found = host.R7()
                    .F(RatingOrderFragment::class.java.simpleName)
                val existing = found as RatingOrderFragment?
                val fragment = existing ?: RatingOrderFragment().also { it.e9(host.q) }
                replaceFragment(host, R.id.fragment_container, fragment, null, false, 12)
            }
            1 -> {
                val found = host.R7()
                    .F(RatingMenuFragment::class.java.simpleName)
                val existing = found as RatingMenuFragment?
                val fragment = existing ?: RatingMenuFragment().also { it.e9(host.q) }

                // Tab 1 also records an analytics event each time it is selected.
                replaceFragment(host, R.id.fragment_container, fragment, null, false, 12)
                (host.presenter as RatingPresenter).analyticsHelper.onCancel("item_rating_click")
            }
        }
    }

    /**
     * Unselect and reselect need no action.
     */
    override fun E6(tab: TabLayout.g?) {

    }

    override fun a1(tab: TabLayout.g?) {

    }
}
