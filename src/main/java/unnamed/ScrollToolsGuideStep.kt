/*
 * Guide step that inflates the scroll-tools layout below its target and moves it left by the dp_52
 * dimension in pixels. For example, if that dimension resolves to 156 px, a 200 px left margin
 * becomes 44.
 */
package unnamed

import com.app.hubert.guide.model.RelativeGuide
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R

class ScrollToolsGuideStep : RelativeGuide(R.layout.guide_scroll_tools, Gravity.BOTTOM) {
    override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
        val context = view.context

        val pixelSize = context.resources.getDimensionPixelSize(R.dimen.dp_52)

        marginInfo.leftMargin = marginInfo.leftMargin - pixelSize
    }
}
