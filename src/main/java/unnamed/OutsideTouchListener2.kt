/*
 * Dismisses the DropOptionPopup on a down touch outside the recycler list's bounds and consumes
 * that event. For example, x = 350 with a width of 300 dismisses it. Other touches return false so
 * they pass on.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

class OutsideTouchListener2(private val popup: DropOptionPopup) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        if (event.action == MotionEvent.ACTION_DOWN
            && (x < 0 || x > popup.recyclerView.width || y < 0 || y > popup.recyclerView.height)
        ) {
            popup.dismiss()
            return true
        }
        return false
    }
}
