/*
 * Runnable that shows the one-page guide_me overlay on the host fragment, highlighting guideTop
 * and guideBottom as circles padded by the dp_5 dimension over a transparent_40 background.
 */
package unnamed

import androidx.core.content.res.ResourcesCompat
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.dornelia.foody.nowmerchant.R

class ShowGuideMeRunnable(private val host: GuideFragment) : Runnable {
    override fun run() {
        // Runs only while the fragment is attached and the flag is unset. The flag is set after
        // showing, so a repeated run does nothing.
        if (this.host.isAdded && !this.host.isLanguageDialogShown) {
            // The cast throws ClassCastException if the host's binding is some other type.
            val binding = this.host.binding as FragmentSettingBinding
            val padding = this.host.resources.getDimensionPixelSize(R.dimen.dp_5)
            val clickableIds = intArrayOf(R.id.btn_got_it)
            val guidePage = GuidePage.newInstance()
                .addHighLight(binding.guideTop, HighLight.Shape.CIRCLE, padding, GuideTopHighlightOptions())
                .addHighLight(binding.guideBottom, HighLight.Shape.CIRCLE, padding, GuideBottomHighlightOptions())
                .setLayoutRes(R.layout.guide_me, *clickableIds)
                .setBackgroundColor(ResourcesCompat.getColor(this.host.resources, R.color.transparent_40, null))
                .setEverywhereCancelable(false)
            // Shows the page under the label guide_me, with the fragment as host.
            NewbieGuide.with(this.host).setLabel("guide_me").addGuidePage(guidePage).show()
            this.host.isLanguageDialogShown = true
        }
    }
}
