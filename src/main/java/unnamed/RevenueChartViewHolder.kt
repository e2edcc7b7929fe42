/*
 * Shows a revenue line chart inside a list item, with a date and total readout for the selected
 * point. The constructor configures the chart once: touch routing, a highlight renderer and
 * marker, x-axis labels drawn from the labels list, and a currency-formatted left axis starting at
 * 0. Each bind swaps in a LineChartItem's labels and data, then keeps or clears the current
 * selection depending on whether the labels look unchanged. It also rounds the left-axis maximum
 * up from the largest Report value. The labels list is shared by the x-axis formatter and the
 * selection listener, so bind refills it before handing the chart new data.
 */
package unnamed

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.formatter.ValueFormatter
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.dornelia.foody.nowmerchant.R
import java.math.RoundingMode
import java.util.Locale

class RevenueChartViewHolder(view: View) : AbstractItemViewHolder(view) {

    val tvDate = view.findViewById<TextView>(R.id.tv_date)
    val tvTotal = view.findViewById<TextView>(R.id.tv_total)
    val chart = view.findViewById<LineChart>(R.id.chart)
    /**
     * The list is index-aligned with entry x values, so x = i is labelled labels[i]. An index
     * outside the list gives an empty axis label or a null date.
     */
    val labels = mutableListOf<String>()

    init {
        with(chart) {
            setBorderColor(Color.RED)
            setGridBackgroundColor(Color.BLACK)

            // Touches go through ParentInterceptTouchListener, which is built from the item view,
            // the chart and its touch matrix.
            setOnTouchListener(ParentInterceptTouchListener(itemView, this,
                    this.viewPortHandler.matrixTouch, 3f))
            setRenderer(HighlightLineRenderer(this, this.animator, this.viewPortHandler))
            description.isEnabled = false

            setTouchEnabled(true)
            setDragEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            // Dragging ends up enabled, because this call overrides the earlier
            // setDragEnabled(false).
            setDragEnabled(true)
            val markerView = HoleMarkerView(itemView.context)
            markerView.setChartView(this)
            setMarker(markerView)

            xAxis.apply {
                // Forcing exactly two labels puts them at the two ends of the x range.
                setLabelCount(2, true)
                position = XAxis.XAxisPosition.BOTTOM
                textColor = this@RevenueChartViewHolder.getHolderColor(R.color.new_black_70)
                textSize = 10f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // x is truncated to Int, so 2.7 reads labels[2], and a missing index
                        // yields an empty label.
                        return labels.getOrNull(value.toInt()) ?: ""
                    }
                }
            }

            axisLeft.apply {
                xOffset = Utils.convertDpToPixel(10f)
                // Three forced labels are spread evenly from 0 up to the maximum that bind sets.
                setLabelCount(3, true)
                textColor = this@RevenueChartViewHolder.getHolderColor(R.color.new_black_70)
                textSize = 10f
                axisMinimum = 0f
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawGridLines(true)
                setDrawAxisLine(false)
                valueFormatter = CurrencyAxisFormatter()
            }

            axisRight.isEnabled = false

            legend.isEnabled = false
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

                override fun onValueSelected(e: Entry, h: Highlight) {
                    tvDate.visibility = View.VISIBLE
                    tvTotal.visibility = View.VISIBLE

                    // The date is looked up by the entry's truncated x; the total is e.y passed to
                    // UIUtils.formatFloorWithDong.
                    tvDate.text = labels.getOrNull(e.x.toInt())
                    tvTotal.text = UIUtils.formatFloorWithDong(e.y.toDouble())
                }

                override fun onNothingSelected() {
                    // INVISIBLE rather than GONE keeps the readout's space in the layout.
                    tvDate.visibility = View.INVISIBLE
                    tvTotal.visibility = View.INVISIBLE
                }
            })
        }
    }

    override fun bind(item: ViewTypeItem2) {
        (item as? LineChartItem)?.let {
            // Despite the name, this holds the incoming item's labels, which are compared with the
            // ones currently shown.
            val oldLabels = it.labels

            // Labels count as the same when the size, first and last entries match, so two 7-label
            // lists with equal ends match even if middle labels differ; two empty lists also
            // match.
            val isSameLabels = labels.size == oldLabels.size
                    && labels.getOrNull(0) == oldLabels.getOrNull(0)
                    && labels.getOrNull(labels.lastIndex) == oldLabels.getOrNull(oldLabels.lastIndex)

            // same labels and a value is highlighted: keep the selection shown
            if (isSameLabels && chart.highlighted?.isNotEmpty() == true) {
                tvDate.visibility = View.VISIBLE
                tvTotal.visibility = View.VISIBLE
            } else {
                tvDate.visibility = View.INVISIBLE
                tvTotal.visibility = View.INVISIBLE
                // Clears any highlight without invoking the selection listener.
                chart.highlightValue(null, false)
            }

            labels.clear()
            labels.addAll(it.labels)
            chart.setData(it.lineData)

            // Only the data set labelled Report, matched ignoring case, drives the maximum. If it
            // is missing, not a LineDataSet or empty, the previous axis maximum stays.
            val reportDataSet = it.lineData.getDataSetByLabel("Report", true) as? LineDataSet
            val maxEntry = reportDataSet
                    ?.values
                    ?.maxByOrNull { chartEntry -> chartEntry.y }
            maxEntry?.let {
                val unitDivisor = UIUtils.getUnitDivisor(it.y)
                // The maximum is scaled to its unit, rounded up to one decimal and scaled back.
                // For a divisor of 1,000,000, 2,340,000 becomes 2.34, rounds up to 2.4 and yields
                // 2,400,000. Going through toString makes BigDecimal start from the printed
                // digits.
                var maxNumber = (it.y / unitDivisor).toString().toBigDecimal()
                        .setScale(1, RoundingMode.UP).toFloat()
                maxNumber *= unitDivisor.toBigDecimal().toFloat()

                chart.axisLeft.apply {
                    axisMaximum = maxNumber
                }
            }
        }
    }

    /**
     * Formats left-axis values as the value divided by UIUtils' unit divisor, with one decimal,
     * the unit suffix and a trailing đ; zero prints as 0đ.
     */
    class CurrencyAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(f: Float): String {
            val unitDivisor = UIUtils.getUnitDivisor(f)
            // Locale.US keeps a dot as the decimal separator.
            val amount = if (f == 0f) "0" else "%.1f%s".format(Locale.US, f / unitDivisor, UIUtils.getUnitSuffix(unitDivisor))
            return "%sđ".format(amount)
        }

    }
}
