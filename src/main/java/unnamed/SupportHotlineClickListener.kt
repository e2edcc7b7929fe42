/*
 * On click, opens the support center screen from the owning fragment's activity with fixed
 * arguments.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity

internal class SupportHotlineClickListener(val owner: DebugPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        SupportCenterActivity.start(owner.requireActivity(), "1234", 1234, "600002")
    }

}
