package unnamed

import android.graphics.Canvas
import android.graphics.Path

class HighlightLineRenderer(
    chart: q90,
    animator: i80, viewPortHandler: wa0
) : ja0(chart, animator, viewPortHandler) {

    private val linePath = Path()
    override fun j(c: Canvas, x: Float, y: Float, set: x90<*>) {
        // The paint is styled from the data set once and shared by both lines.
        d.color = set.Y()
        d.strokeWidth = set.r()
        d.pathEffect = set.M()

        // draw vertical highlight line
        if (set.h0()) {
            // The one Path is reset before each line, so the horizontal pass does not redraw the
            // vertical line.
            linePath.reset()
            linePath.moveTo(x, y + va0.d(2F))
            // The line runs to the bottom of the content rect, not to the bottom of the view.
            linePath.lineTo(x, a.b.bottom)
            c.drawPath(linePath, d)
        }

        // draw horizontal highlight line
        if (set.k0()) {
            linePath.reset()
            linePath.moveTo(a.b.left, y)
            linePath.lineTo(a.b.right, y)
            c.drawPath(linePath, d)
        }
    }
}
