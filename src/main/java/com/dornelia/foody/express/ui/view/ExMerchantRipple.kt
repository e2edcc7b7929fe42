package com.dornelia.foody.express.ui.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.RippleAnimatorListener

/**
 * The ripple over the pickup point while a driver is being looked for: a circle that grows from the
 * centre and fades, drawn under the view's children; RippleAnimatorListener moves it on.
 */
class ExMerchantRipple(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var rippleAnimator: ValueAnimator? = null

    @JvmField val radiusPropertyName = "radius"
    @JvmField val alphaPropertyName = "alpha"

    /** The circle's radius as a share of half the view's larger side, and its alpha. */
    @JvmField var rippleRadius = 0f
    @JvmField var rippleAlpha = 0

    private val ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(238, 77, 45) }

    init {
        setWillNotDraw(false)
    }

    fun startRipple() {
        rippleAnimator?.end()
        rippleAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat(radiusPropertyName, 0f, 1f),
            PropertyValuesHolder.ofInt(alphaPropertyName, 160, 0)
        ).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(RippleAnimatorListener(this@ExMerchantRipple))
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rippleAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        rippleAnimator?.pause()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        ripplePaint.alpha = rippleAlpha
        canvas.drawCircle(width / 2f, height / 2f, rippleRadius * maxOf(width, height) / 2f, ripplePaint)
        super.dispatchDraw(canvas)
    }
}
