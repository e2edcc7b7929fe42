/*
 * Builds and shows the home screen's one-page newbie guide, labelled guide_home. It highlights
 * three views from the fragment's binding, each with its own overlay, over a translucent
 * background. The page uses the guide_home layout, with btn_got_it passed to setLayoutRes, and
 * tapping elsewhere does not cancel it.
 */
package unnamed

import androidx.core.content.res.ResourcesCompat
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.dornelia.foody.nowmerchant.R

class GuideHighlightRunnable(private val owner: HomeFragment): Runnable {
    override fun run() {
        val fragment = owner
        // The home guide is shown only once.
        if (fragment.isAdded && !fragment.hasPendingSelection) {
            val binding = fragment.binding as FragmentHomeBinding
            val shape = HighLight.Shape.OVAL
            val skipIds = intArrayOf(R.id.btn_got_it)
            val page = GuidePage.newInstance()
                .addHighLight(binding.scrollToolsGuide, shape, 0, 0, ScrollToolsGuideStep())
                .addHighLight(
                    binding.tvRestaurantStatus, shape,
                    fragment.resources.getDimensionPixelSize(R.dimen.dp_10), GuideChangeStatusOverlay()
                )
                .addHighLight(binding.toolsExpand, HighLight.Shape.CIRCLE, 0, 0, AllToolsGuideMargin())
                .setLayoutRes(R.layout.guide_home, *skipIds)
                .setBackgroundColor(ResourcesCompat.getColor(fragment.resources, R.color.transparent_40, null))
                .setEverywhereCancelable(false)
            NewbieGuide.with(fragment).setLabel("guide_home").addGuidePage(page).show()
            fragment.hasPendingSelection = true
        }
    }
}
