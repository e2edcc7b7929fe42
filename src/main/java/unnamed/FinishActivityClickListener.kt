/*
 * Closes the host fragment's activity on click; requireActivity throws if the fragment is
 * detached.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment

class FinishActivityClickListener(val host: Fragment): View.OnClickListener {
    override fun onClick(v: View?) {
        host.requireActivity().finish()
    }
}
