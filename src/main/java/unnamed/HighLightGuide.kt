package unnamed

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide

/**
 * One guide page: overlayColor is the page's background, and isAllowClick lets a tap anywhere
 * close it.
 */
class HighLightGuide : GuidePage() {
    var overlayColor: Int
        get() = backgroundColor
        set(value) {
            setBackgroundColor(value)
        }

    var isAllowClick: Boolean
        get() = isEverywhereCancelable
        set(value) {
            setEverywhereCancelable(value)
        }

    /**
     * The component's layout is shown beside the view, on the side of its gravity, and the
     * component may then move it.
     */
    fun addHighLight(view: View, shape: HighLight.Shape, round: Int, padding: Int, component: GuideComponent): HighLightGuide {
        addHighLight(view, shape, round, padding, ComponentGuide(component))
        return this
    }

    private class ComponentGuide(private val component: GuideComponent) :
        RelativeGuide(component.offsetX, component.offsetY) {
        override fun offsetMargin(marginInfo: MarginInfo, viewGroup: ViewGroup, view: View) {
            val info = GuideComponent.MarginInfo()
            info.leftMargin = marginInfo.leftMargin
            info.topMargin = marginInfo.topMargin
            info.rightMargin = marginInfo.rightMargin
            info.bottomMargin = marginInfo.bottomMargin
            info.gravity = marginInfo.gravity
            component.updateMarginInfo(info, viewGroup, view)
            marginInfo.leftMargin = info.leftMargin
            marginInfo.topMargin = info.topMargin
            marginInfo.rightMargin = info.rightMargin
            marginInfo.bottomMargin = info.bottomMargin
            marginInfo.gravity = info.gravity
        }

        override fun onLayoutInflated(view: View, controller: Controller) {
            component.layoutView(view, OnGuidePageListener { controller.remove() })
        }
    }
}
