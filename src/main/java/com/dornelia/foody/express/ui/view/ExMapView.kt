package com.dornelia.foody.express.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * A map view that tells a listener of every touch before the map handles it.
 */
class ExMapView(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {
    private var customOnTouchListener: OnTouchListener? = null

    fun setCustomOnTouchListener(listener: OnTouchListener?) {
        customOnTouchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        customOnTouchListener?.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
