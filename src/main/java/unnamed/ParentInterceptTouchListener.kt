package unnamed

import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.charts.BarLineChartBase
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View

/**
 * Lets the chart keep a gesture inside a scrolling parent while a finger is down.
 */
class ParentInterceptTouchListener(private val view: View, chart: BarLineChartBase<*>, matrix: Matrix, dragThreshold: Float)
    : BarLineChartTouchListener(chart, matrix, dragThreshold) {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Other actions, such as extra pointers, leave the parent's flag unchanged.
            when (event?.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Disallow parent to intercept touch event when user touches chart
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Allow parent to intercept touch event when user releases finger from chart
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Handle chart touch event
            super.onTouch(v, event)
            // Always consumes the event, so the rest of the gesture keeps arriving here.
            return true
        }
    }
