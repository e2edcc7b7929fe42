package unnamed

import com.app.hubert.guide.model.HighLight
import com.dornelia.foody.nowmerchant.R

class ShowGuideMeRunnable(private val host: GuideFragment) : Runnable {
    override fun run() {
        // Runs at most once while isLanguageDialogShown stays true, because the flag is set after
        // the guide is built.
        if (this.host.p8() && !this.host.isLanguageDialogShown) {
            val guideBuilder = dv(this.host)
            guideBuilder.c = "guide_me"
            val guidePage = lv()
            // Both highlights are circles padded by the same dp_5 dimension, converted to pixels.
            guidePage.b(
                (this.host.binding as FragmentSettingBinding).guideTop,
                HighLight.Shape.CIRCLE,
                this.host.d8().getDimensionPixelSize(R.dimen.dp_5),
                GuideTopHighlightOptions()
            )
            guidePage.b(
                (this.host.binding as FragmentSettingBinding).guideBottom,
                HighLight.Shape.CIRCLE,
                this.host.d8().getDimensionPixelSize(R.dimen.dp_5),
                GuideBottomHighlightOptions()
            )
            // Only btn_got_it in the guide_me layout is registered as clickable.
            val clickableIds = intArrayOf(R.id.btn_got_it)
            guidePage.d = R.layout.guide_me
            guidePage.e = clickableIds
            guidePage.c = v8.a(this.host.d8(), R.color.transparent_40, null)
            guidePage.b = false
            guideBuilder.d.add(guidePage)
            guideBuilder.a()
            this.host.isLanguageDialogShown = true
        }
    }
}
