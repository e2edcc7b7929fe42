/*
 * Supplies a ViewPager that never claims touch events. Returning false from both the intercept and
 * the touch handler leaves gestures to child views or to the parent, so no swipe can change pages.
 */
package com.dornelia.foody.nowmerchant.ui.newhome

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// Pager that ignores all touch input, so pages change only programmatically
class HomeViewPager : ViewPager {
    /**
     * Only the two-argument form used by layout inflation is provided.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false reports the event as unhandled, so touches that reach the pager itself
        // go back to its parent.
        return false
    }
}
