/*
 * Shows a guide overlay from the change-status layout to the left of its anchor, shifted slightly
 * downward.
 */
package unnamed

import com.app.hubert.guide.model.RelativeGuide
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R

@SuppressLint("RtlHardcoded")
class GuideChangeStatusOverlay : RelativeGuide(
    R.layout.guide_change_status,
    Gravity.LEFT
) {

    override fun offsetMargin(marginInfo: MarginInfo, parent: ViewGroup, anchor: View) {
        // Adds the dp_8 dimension, in pixels for the current density, to the top margin the base
        // guide computed.
        marginInfo.topMargin += anchor.context.resources.getDimensionPixelSize(R.dimen.dp_8)
    }
}
