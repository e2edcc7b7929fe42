/*
 * On click, this calls HomeNavigator2.openSwitchStore with the fragment's activity and both flags
 * set to true. requireActivity throws if the fragment is detached.
 */
package unnamed

import android.view.View

internal class MenuClickListener(val owner: AccountBindingResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        //next activity
        owner.requireActivity().apply {
            HomeNavigator2.openSwitchStore(this@apply, true, true)
        }
    }
}
