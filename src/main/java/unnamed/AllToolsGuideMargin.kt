/*
 * Places the all-tools guide layout below its target, then pins it to the right edge with no left
 * margin.
 */
package unnamed

import com.app.hubert.guide.model.RelativeGuide
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R

class AllToolsGuideMargin :
    RelativeGuide(R.layout.guide_view_all_tools, Gravity.BOTTOM) {
    @SuppressLint("RtlHardcoded")
    override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
        marginInfo.leftMargin = 0
        // Adds the dp_15 dimension to whatever right margin was already computed, rather than
        // replacing it.
        marginInfo.rightMargin += view.context.resources.getDimensionPixelSize(R.dimen.dp_15)
        marginInfo.gravity = Gravity.RIGHT
    }
}
