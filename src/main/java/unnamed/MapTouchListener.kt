package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Touching the map folds the booking's sheet down so the map can be seen.
 */
class MapTouchListener(private val fragment: OrderProcessingFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val behavior = fragment.bottomSheetBehavior
        if (event.action == MotionEvent.ACTION_DOWN && behavior != null
            && behavior.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            fragment.setExpanded(true)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return false
    }
}
