package unnamed

import android.content.Context
import com.dornelia.foody.nowmerchant.R

class HoleMarkerView(context: Context) : r80(context, R.layout.view_hole_marker) {

    override fun getOffset(): PointOffset {
        // Offset is minus half the view's size, so a 40x20 view gives (-20, -10).
        return PointOffset(-(width / 2f), -(height / 2f))
    }
}
