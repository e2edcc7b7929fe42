/*
 * Line-chart renderer that redraws the highlight crosshair for a touched point. Each call restyles
 * the shared highlight paint from the data set. It then draws an optional vertical line from just
 * below the point to the chart bottom and an optional horizontal line across the full content
 * width.
 */
package unnamed

import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.animation.ChartAnimator
import android.graphics.Canvas
import android.graphics.Path

class HighlightLineRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator, viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * One path is reused for every highlight draw so no allocation happens per frame.
     */
    private val linePath = Path()
    override fun drawHighlightLines(c: Canvas, x: Float, y: Float, set: ILineScatterCandleRadarDataSet<*>) {
        // Paint color, width and dash effect are reset from the data set on every call, so each
        // set can style its own highlight.
        mHighlightPaint.color = set.highLightColor
        mHighlightPaint.strokeWidth = set.highlightLineWidth
        mHighlightPaint.pathEffect = set.dashPathEffectHighlight

        // draw vertical highlight line
        if (set.isVerticalHighlightIndicatorEnabled) {
            // Reset is needed because the path is shared; without it the previous segment would be
            // drawn again.
            linePath.reset()
            // Starts 2dp below the point, with canvas y growing downward, so nothing is drawn
            // above the value and the marker itself stays uncovered.
            linePath.moveTo(x, y + Utils.convertDpToPixel(2F))
            linePath.lineTo(x, mViewPortHandler.contentBottom())
            c.drawPath(linePath, mHighlightPaint)
        }

        // draw horizontal highlight line
        if (set.isHorizontalHighlightIndicatorEnabled) {
            linePath.reset()
            // Spans from the content's left edge to its right edge at the point's y.
            linePath.moveTo(mViewPortHandler.contentLeft(), y)
            linePath.lineTo(mViewPortHandler.contentRight(), y)
            c.drawPath(linePath, mHighlightPaint)
        }
    }
}
