/*
 * A guide overlay inflated from the order guide layout and placed at top gravity. It forces the
 * left margin to zero and wires the got-it button to the guide page listener.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class OrderGuideLayout() :
    GuideComponent(R.layout.layout_design_order_guide, Gravity.TOP) {
    override fun updateMarginInfo(
        marginInfo: GuideComponent.MarginInfo,
        viewGroup: ViewGroup,
        overlayView: View
    ) {
        marginInfo.leftMargin = 0
    }

    override fun layoutView(
        view: View?,
        listener: OnGuidePageListener
    ) {
        AppLogger.logDebug("ConfirmedListFragment") { "OnLayoutInflatedListener" }
        // If the view is null or lacks tv_got_it, no click handler is attached.
        view?.findViewById<TextView>(R.id.tv_got_it)?.apply {
            setOnClickListener(GotItClickListener(listener))
        }
    }
}
