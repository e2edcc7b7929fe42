/*
 * Forwards any click to the host fragment's activity back press, and does nothing while no
 * activity is attached.
 */
package unnamed

import android.view.View

internal class BackPressClickListener2(private val host: RatingShipperFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        host.activity?.onBackPressed()
    }
}
