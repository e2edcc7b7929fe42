package com.dornelia.foody.express.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.R

/**
 * The dot of one step of a booking's progress: gray when not reached, coloured when reached, and
 * pulsing while the booking is at that step.
 */
class ExDotedView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val grayColor = ContextCompat.getColor(context, R.color.ex_color_888887)
    val activeColor = ContextCompat.getColor(context, R.color.ex_new_blue)
    var step = 0
        private set
    private var pulse = 1f
    private var animator: ValueAnimator? = null

    init {
        paint.color = grayColor
    }

    fun setStep(step: Int) {
        this.step = step
        contentDescription = step.toString()
    }

    fun setReached(reached: Boolean) {
        paint.color = if (reached) activeColor else grayColor
        invalidate()
    }

    fun startAnimation() {
        cancelAnimation()
        animator = ValueAnimator.ofFloat(0.6f, 1f).apply {
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                pulse = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
        pulse = 1f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = Math.min(width, height) / 2f * pulse
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
