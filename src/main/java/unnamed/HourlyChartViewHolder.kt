/*
 * View holder for an order-preparation bar chart. init configures the chart once: drag and zoom
 * are off, labels go through the two formatters, the left axis starts at zero, and a
 * value-selection listener is attached. bind later only swaps in the item's barData. Tapping a bar
 * shows its hour range and, for a two-value stacked bar, both counts in tvTotal, then calls
 * listener.onRefreshed; clearing the selection hides both texts again. The view-more section and
 * the tvViewMore text get click listeners built with this holder.
 */
package unnamed

import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dornelia.foody.nowmerchant.R

class HourlyChartViewHolder(val binding: ItemReportOrderPreparationChartBinding,
                            val listener: ItemActionListener2) :
        BindingViewHolder2(binding) {
    /**
     * Setup happens once per holder, so reused holders keep this configuration and bind only
     * replaces the data.
     */
    init {
        binding.run {
            sectionViewMore.setOnClickListener(ReportChartClickListener(this@HourlyChartViewHolder))
            tvViewMore.setOnClickListener(RetryClickListener(this@HourlyChartViewHolder))
            barChart.run {
                description.isEnabled = false
                // Touch stays on so bars can be tapped and highlighted, while drag, scale and
                // pinch are off so the chart cannot be panned or zoomed.
                setTouchEnabled(true)
                isDragEnabled = false
                setScaleEnabled(false)
                setPinchZoom(false)
                setDrawGridBackground(false)
                setDrawBarShadow(false)
                description.isEnabled = false
                xAxis.run {
                    position = XAxis.XAxisPosition.BOTTOM
                    textColor = getHolderColor(R.color.txt_black_54)
                    textSize = 10f
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    valueFormatter = HourLabelFormatter()
                }

                axisLeft.run {
                    // With force set to true, exactly 5 evenly spaced labels run from the axis
                    // minimum to its maximum.
                    setLabelCount(5, true)
                    textColor = getHolderColor(R.color.txt_black_54)
                    textSize = 10f
                    axisMinimum = 0f
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    setDrawGridLines(true)
                    setDrawAxisLine(false)
                    valueFormatter = ValueLabelFormatter()
                }
                axisRight.isEnabled = false

                legend.isEnabled = false
                // A tap must land within 10 dp of an entry to highlight it.
                setMaxHighlightDistance(10f)
                setOnChartValueSelectedListener(object :
                        OnChartValueSelectedListener {
                    // e.x is the hour; for example, x = 9 shows "9:00 - 10:00". The entry is cast
                    // to BarEntry, so any other kind of entry throws here.
                    override fun onValueSelected(e: Entry,
                                                 h: Highlight) {
                        binding.tvDate.visibility = View.VISIBLE
                        binding.tvTotal.visibility = View.VISIBLE
                        binding.tvDate.text =
                                "${e.x.toInt()}:00 - ${e.x.toInt() + 1}:00"
                        val entry = e as BarEntry
                        binding.tvTotal.text =
                                if (entry.yVals.size == 2) {
                                    buildSpannedString {
                                        color(getHolderColor(R.color.new_orange)) {
                                            append(getHolderString(R.string.fd_overtime))
                                            append(": ")
                                        }
                                        color(getHolderColor(R.color.new_black)) {
                                            append(entry.yVals[1].toInt().toString())
                                        }
                                        append(" ")
                                        color(getHolderColor(R.color.orange)) {
                                            append(getHolderString(R.string.fd_on_time))
                                            append(": ")
                                        }
                                        color(getHolderColor(R.color.new_black)) {
                                            append(entry.yVals[0].toInt().toString())
                                        }
                                    }
                                } else ""
                        listener.onRefreshed()
                    }

                    // INVISIBLE rather than GONE keeps the two texts' space in the layout.
                    override fun onNothingSelected() {
                        tvDate.visibility = View.INVISIBLE
                        tvTotal.visibility = View.INVISIBLE
                    }
                })
            }
        }
    }

    /**
     * model must be an OrderPreparationChartItem, or the cast throws.
     */
    override fun bind(model: BaseViewTypeItem) {
        (model as OrderPreparationChartItem).run {
            binding.run {
                // The view-more section is shown only when showLegend is set, and is removed from
                // the layout otherwise.
                sectionViewMore.visibility =
                        if (showLegend) View.VISIBLE else View.GONE
                barChart.run {
                    data = barData
                    // Setting the minimum and maximum to the same value fixes the window at
                    // exactly 24 x-units.
                    setVisibleXRangeMaximum(24f)
                    setVisibleXRangeMinimum(24f)
                }
            }
        }
    }
}
