package com.dornelia.foody.express.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The ripple over the pickup point while a driver is being looked for.
 */
class ExMerchantRipple(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var rippleAnimator: ValueAnimator? = null

    fun startRipple() {
        rippleAnimator?.end()
        rippleAnimator = ValueAnimator.ofFloat(0.5f, 1.5f).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                scaleX = scale
                scaleY = scale
                alpha = 1.5f - scale
            }
            start()
        }
    }
}
