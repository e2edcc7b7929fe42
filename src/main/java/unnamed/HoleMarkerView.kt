/*
 * Chart marker inflated from `view_hole_marker` and centred on the highlighted point.
 */
package unnamed

import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.components.MarkerView
import android.content.Context
import com.dornelia.foody.nowmerchant.R

class HoleMarkerView(context: Context) : MarkerView(context, R.layout.view_hole_marker) {

    /**
     * Shifts the marker by half its size so its centre sits on the point. A 40×20 view, for
     * example, is offset by (-20, -10).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -(height / 2f))
    }
}
