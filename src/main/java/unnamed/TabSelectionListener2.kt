/*
 * Switches the rating screen between two child fragments in one container when a tab is picked:
 * position 0 shows order ratings and position 1 shows menu ratings. A null tab or any other
 * position does nothing, and unselecting or reselecting a tab is ignored.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.rating.RatingPresenter

class TabSelectionListener2(val host: RatingFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                // Reuses a fragment already registered under its simple class name. Only a newly
                // created one gets the host's arguments.
                val found = host.childFragmentManager
                    .findFragmentByTag(RatingOrderFragment::class.java.simpleName)
                // A failed lookup casts to null without error, because the target type is
                // nullable.
                val existing = found as RatingOrderFragment?
                val fragment = existing ?: RatingOrderFragment().also { it.arguments = host.arguments }
                host.replaceFragment(R.id.fragment_container, fragment)
            }
            1 -> {
                val found = host.childFragmentManager
                    .findFragmentByTag(RatingMenuFragment::class.java.simpleName)
                val existing = found as RatingMenuFragment?
                val fragment = existing ?: RatingMenuFragment().also { it.arguments = host.arguments }

                // Only the menu tab reports an analytics event, and only after the swap.
                host.replaceFragment(R.id.fragment_container, fragment)
                (host.presenter as RatingPresenter).analyticsHelper.onCancel("item_rating_click")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
