/*
 * Bar chart row of a report list. init sets up the chart once: it cannot be dragged or zoomed, x
 * labels come from dateLabels by index, and the left axis starts at zero and uses
 * AxisLabelFormatter. Tapping a bar shows its date and floored total. bind copies labels and data
 * from a RestaurantReportBarChartItem, keeps or clears the current highlight depending on whether
 * the labels look unchanged, and rounds the top of the y-axis up.
 */
package unnamed

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.formatter.ValueFormatter
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.DataSet
import com.dornelia.foody.nowmerchant.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Report chart view holder
 */
class ReportChartViewHolder(view : View) : AbstractItemViewHolder(view) {

    val dateText = view.findViewById<TextView>(R.id.tv_date)
    val totalText = view.findViewById<TextView>(R.id.tv_total)
    val chart = view.findViewById<BarChart>(R.id.chart)
    /**
     * Read by the x-axis formatter and the selection listener, and refilled in bind, so indexes
     * must match the bar x values of the current data.
     */
    val dateLabels = mutableListOf<String>()

    init {
        chart.description.isEnabled = false

        chart.setTouchEnabled(true)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)

        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.description.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = getHolderColor(R.color.new_black_70)
        xAxis.textSize = 10f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // An x value outside the label list gives an empty label.
                return dateLabels.getOrNull(value.toInt()) ?: ""
            }
        }

        val leftAxis = chart.axisLeft
        // Forces exactly 3 evenly spaced labels on the left axis.
        leftAxis.setLabelCount(3, true)
        leftAxis.textColor = getHolderColor(R.color.new_black_70)
        leftAxis.textSize = 10f
        leftAxis.axisMinimum = 0f
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.valueFormatter = AxisLabelFormatter()

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        chart.legend.isEnabled = false
        chart.maxHighlightDistance = 10f
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                dateText.visibility = View.VISIBLE
                totalText.visibility = View.VISIBLE
                dateText.text = dateLabels.getOrNull(e.x.toInt())
                // The date falls back to null text when the bar index has no label.
                totalText.text = e.y.toDouble().formatFloorWithDong()
            }

            override fun onNothingSelected() {
                dateText.visibility = View.INVISIBLE
                totalText.visibility = View.INVISIBLE
            }
        })
    }

    override fun bind(item: ViewTypeItem2) {
        if (item is RestaurantReportBarChartItem) {
            // Labels count as the same when size, first and last match; middle labels are not
            // compared, so [a,b,c] and [a,x,c] count as the same.
            val isSameDateLabels = item.dateLabels.size == dateLabels.size
                    && dateLabels.getOrNull(0) == item.dateLabels.getOrNull(0)
                    && dateLabels.getOrNull(dateLabels.lastIndex) == item.dateLabels.getOrNull(item.dateLabels.lastIndex)
            if (!isSameDateLabels) {
                dateText.visibility = View.INVISIBLE
                totalText.visibility = View.INVISIBLE
                // Clears the highlight without calling the selection listener, because
                // callListener is false.
                chart.highlightValue(null, false)
            }
            else {
                // With the same labels, the texts stay visible only while the chart still holds a
                // highlight.
                if (!chart.highlighted.isNullOrEmpty()) {
                    dateText.visibility  = View.VISIBLE
                    totalText.visibility = View.VISIBLE
                } else {
                    dateText.visibility = View.INVISIBLE
                    totalText.visibility = View.INVISIBLE
                    chart.highlightValue(null, false)
                }
            }

            // Set label count of x-axis
            chart.xAxis.labelCount = item.dateLabels.size.let { if (it > 25) 25 else it}.let { if (it < 2) 2 else it }
            // The line above clamps the label count to 2..25; for example, 30 labels give 25 and 1
            // label gives 2. Forcing is off, so the library may place fewer labels.
            chart.xAxis.setForceLabels(false)

            // Labels are replaced before the new data is set, so the formatter reads the new
            // labels when the chart redraws.
            dateLabels.clear()
            dateLabels.addAll(item.dateLabels)
            chart.data = item.data
            // Setting both limits to 7 keeps the visible window at exactly 7 x units.
            chart.setVisibleXRangeMaximum(7f)
            chart.setVisibleXRangeMinimum(7f)

            // The data set is looked up by the label "Report", ignoring case; other data sets
            // leave the axis maximum unchanged.
            val dataSet = item.data.getDataSetByLabel("Report", true)
            if (dataSet is DataSet<*>) {
                val maxEntry = dataSet.values.maxByOrNull { it.y }
                if (maxEntry != null) {
                    val divisor = getUnitDivisor(maxEntry.y)
                    // The value is scaled down, rounded up to one decimal, then scaled back. With
                    // divisor d and a max y/d of 2.34, the top becomes 2.4·d. Going through
                    // toString keeps float binary digits out of the BigDecimal.
                    val max = BigDecimal((maxEntry.y / divisor).toString())
                        .setScale(1, RoundingMode.UP).toFloat()
                    chart.axisLeft.axisMaximum = max * divisor
                }
            }
        }
    }
}
