/*
 * Draws a list of rows, each with one text at the left edge and another aligned to the right edge,
 * styled by SpanConfig. onMeasure calls setUpLayout, which stores each row's widths, heights and
 * optional wrapped layout in its LineHolder and tracks the widest row in maxWidth. onDraw only
 * reads those stored values, so changes to lineHolderList show correctly only after a new measure
 * pass. When a row's two texts together are wider than the view, the right text wraps into the
 * space left of the left text.
 */
package com.dornelia.foody.express.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import unnamed.AppUtils
import unnamed.SpannableBuilder.SpanConfig
import unnamed.UiUtils

class ExLeftRightTextView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    /**
     * Width, height and rightLayout are filled by setUpLayout; rightLayout is non-null only for a
     * row whose right text had to wrap.
     */
    class LineHolder constructor(var leftStyle: SpanConfig?, var rightStyle: SpanConfig?) {
        var leftWidth = 0
        var rightWidth = 0
        var leftHeight = 0
        var rightHeight = 0
        var rightLayout: StaticLayout? = null
    }

    var lineHolderList: ArrayList<LineHolder>? = null
    private var textPaint = TextPaint()
    private var maxWidth = 0

    init {
        val gap = UiUtils.dpToPx(8.0f)
    }

    /**
     * The shared textPaint is changed on every call, so it must be set for each style right before
     * measuring or drawing it. extraStyle is used as the text size in pixels, a missing color
     * becomes 0 (transparent), and a null style leaves the default typeface.
     */
    private fun setTextPaint(config: SpanConfig?) {
        textPaint.textSize = (config?.extraStyle ?: 0).toFloat()
        textPaint.setColor(config?.color ?: 0)
        textPaint.typeface = config?.style?.let { Typeface.defaultFromStyle(it.toInt()) }
    }

    /**
     * Works in the content width inside the horizontal padding; with no rows or no positive width
     * it leaves maxWidth at 0.
     */
    private fun setUpLayout(width: Int) {
        var width = width
        width -= paddingLeft + paddingRight
        maxWidth = 0
        val list = lineHolderList
        if (AppUtils.isNotEmpty(list) && width > 0) {
            // measures the text width and line height of a style
            val measure = { style: SpanConfig ->
                setTextPaint(style)
                val metrics = textPaint.fontMetrics
                Pair(textPaint.measureText(style.text).toInt(), (metrics.descent - metrics.ascent).toInt())
            }
            for (holder in list!!) {
                // A null or empty text adds no width to its row.
                val leftStyle = holder.leftStyle?.takeIf { !it.text.isNullOrEmpty() }
                var lineWidth = 0
                if (leftStyle != null) {
                    val size = measure(leftStyle)
                    lineWidth = size.first
                    holder.leftWidth = size.first
                    holder.leftHeight = size.second
                }
                val rightStyle = holder.rightStyle?.takeIf { !it.text.isNullOrEmpty() }
                if (rightStyle != null) {
                    val size = measure(rightStyle)
                    lineWidth += size.first
                    holder.rightWidth = size.first
                    holder.rightHeight = size.second
                }
                // Cleared on every pass, so a row that fits again is drawn as a single line.
                holder.rightLayout = null
                // Example: with width 300, left 120 and right 250 the row needs 370, so the right
                // text gets 180 px and wraps with opposite alignment, and its height becomes the
                // wrapped height; a negative width is clamped to 0.
                if (lineWidth > width && rightStyle != null) {
                    holder.rightWidth = width - holder.leftWidth
                    setTextPaint(rightStyle)
                    val lw = holder.rightWidth
                    holder.rightLayout = StaticLayout(
                        rightStyle.text,
                        textPaint,
                        if (lw > 0) lw else 0,
                        Layout.Alignment.ALIGN_OPPOSITE,
                        1f,
                        0f,
                        false
                    )
                    holder.rightHeight = holder.rightLayout!!.height
                }
                // maxWidth holds the unwrapped total, so it can exceed the available width.
                if (maxWidth < lineWidth) {
                    maxWidth = lineWidth
                }
            }
        }
    }

    /**
     * Each row draws its left text at x 0 and its right text shifted so that its end meets the
     * right padding edge. Both baselines are placed at the stored height minus descent, then the
     * canvas moves down by the taller of the two heights.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        val width = this.width - paddingLeft - paddingRight
        val list = lineHolderList
        if (AppUtils.isNotEmpty(list)) {
            var index = 0
            val size = list!!.size
            while (index < size) {
                val holder = list[index]
                if (index > 0) {
                    val spacing: Float = 0.0f
                    canvas.translate(0f, spacing)
                }
                val leftStyle = holder.leftStyle
                val leftText = leftStyle?.text
                if (!leftText.isNullOrEmpty()) {
                    setTextPaint(leftStyle)
                    val metrics = textPaint.fontMetrics
                    canvas.drawText(
                        leftText,
                        0f,
                        holder.leftHeight - metrics.descent,
                        textPaint
                    )
                }
                // Save and restore keep the horizontal shift for the right text from carrying over
                // to the next row.
                canvas.save()
                canvas.translate((width - holder.rightWidth).toFloat(), 0f)
                val layout = holder.rightLayout
                if (layout != null) {
                    layout.draw(canvas)
                } else {
                    val rightStyle = holder.rightStyle
                    val rightText = rightStyle?.text
                    if (!rightText.isNullOrEmpty()) {
                        setTextPaint(rightStyle)
                        val metrics = textPaint.fontMetrics
                        canvas.drawText(
                            rightText,
                            0f,
                            holder.rightHeight - metrics.descent,
                            textPaint
                        )
                    }
                }
                canvas.restore()
                canvas.translate(0f, Math.max(holder.leftHeight, holder.rightHeight).toFloat())
                ++index
            }
        }
        canvas.restore()
    }

    /**
     * EXACTLY keeps the given width; UNSPECIFIED uses padding plus maxWidth; AT_MOST uses that
     * width only if it fits, so AT_MOST 400 with 16+16 padding and maxWidth 300 gives 332.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        setUpLayout(widthSize)
        if (widthMode != MeasureSpec.EXACTLY) {
            val desiredWidth = paddingLeft + paddingRight + maxWidth
            if (widthMode != MeasureSpec.AT_MOST || desiredWidth <= widthSize) {
                widthSize = desiredWidth
            }
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Desired height is the padding plus, for each row, the taller of its two heights; AT_MOST
        // caps it at the given size.
        if (heightMode != MeasureSpec.EXACTLY) {
            var desiredHeight = paddingTop + paddingBottom
            val list = lineHolderList
            if (list != null) {
                desiredHeight += list.stream().mapToInt { holder -> Math.max(holder.leftHeight, holder.rightHeight) }.sum() + (list.size - 1) * 0
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(desiredHeight, heightSize)
            } else {
                heightSize = desiredHeight
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }
}
