/*
 * Builds a guide component from the guide_check_notifications layout with left gravity, then
 * pushes its top and right margins further by the dp_10 dimension in pixels.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R

@SuppressLint("RtlHardcoded")
class CheckNotificationsGuide : GuideComponent(R.layout.guide_check_notifications, Gravity.LEFT) {

    override fun updateMarginInfo(
            marginInfo: MarginInfo,
            parent: ViewGroup,
            realView: View
    ) {
        val context = realView.context
        val offset = context.resources.getDimensionPixelSize(R.dimen.dp_10)
        // The offset is added to whatever margins the caller already computed.
        marginInfo.topMargin += offset
        marginInfo.rightMargin += offset
    }
}
