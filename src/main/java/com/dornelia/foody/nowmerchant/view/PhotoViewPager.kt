/*
 * A ViewPager that catches IllegalArgumentException thrown by the base touch interception and
 * treats that event as not intercepted, so it passes on to the child views.
 */
package com.dornelia.foody.nowmerchant.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PhotoViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (ignored: IllegalArgumentException) {
        }
        return false
    }
}
