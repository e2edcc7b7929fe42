package unnamed

import androidx.core.content.res.ResourcesCompat
import com.app.hubert.guide.model.HighLight
import com.dornelia.foody.nowmerchant.R

class GuideHighlightRunnable(private val owner: HomeFragment): Runnable {
    override fun run() {
        val fragment = owner
        // The home guide is shown only once.
        if (fragment.p8() && !fragment.hasPendingSelection) {
            // The guide is built under the "guide_home" key, with three highlighted views on one
            // page.
            val guide = dv(fragment)
            guide.c = "guide_home"
            val page = lv()
            val shape = HighLight.Shape.OVAL
            page.a(fragment.binding!!.statusLayout, shape, 0, 0, ScrollToolsGuideStep())
            page.b(
                fragment.binding!!.toolsLayout, shape,
                fragment.resources.getDimensionPixelSize(R.dimen.dp_10), GuideChangeStatusOverlay()
            )
            page.a(fragment.binding!!.actionButton, HighLight.Shape.CIRCLE, 0, 0, AllToolsGuideMargin())
            // The button with this id is listed in the page layout's skip ids.
            val skipIds = intArrayOf(R.id.btn_got_it)
            page.d = R.layout.guide_home
            page.e = skipIds
            page.c = ResourcesCompat.getColor(fragment.resources, R.color.transparent_40, null)
            page.b = false
            guide.d.add(page)
            guide.a()
            // Set after the guide is shown, so later runs fail the check above.
            fragment.hasPendingSelection = true
        }
    }
}
