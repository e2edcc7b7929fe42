/*
 * Touch listener that dismisses ToolsListPopup on a press inside the view but outside the tools
 * grid, and returns true only then. Touches outside the view, events other than a press, and
 * presses within the grid's width and height return false.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

internal class OutsideTouchListener(private val popup: ToolsListPopup) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        return if (x < 0 || x > view.width || y < 0 || y > view.height) {
            false
        } else {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (x in 0f..popup.toolsGrid.width.toFloat()
                    && y in 0f..popup.toolsGrid.height.toFloat()
                ) {
                    false
                } else {
                    popup.dismiss()
                    true
                }
            } else false
        }
    }
}
