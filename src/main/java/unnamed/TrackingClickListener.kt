/*
 * Each click reports a fixed tracking id through AppUtils.trackClick, using the host fragment's
 * context.
 */
package unnamed

import android.view.View

internal class TrackingClickListener(private val host: AccountBindingResultFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AppUtils.trackClick(host.requireContext(), "19002042")
    }
}
