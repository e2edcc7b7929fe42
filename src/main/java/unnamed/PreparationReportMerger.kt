/*
 * Combines the overtime-order list and the order report into the rows of the preparation report.
 * The list runs header, then an overtime section with up to three orders, then one stacked bar
 * chart. When the report has no orders it returns an empty list. As a BiFunction it can join two
 * reactive sources.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.graphics.Color
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.PreparationReportPresenter
import io.reactivex.functions.BiFunction

class PreparationReportMerger(
    private val presenter: PreparationReportPresenter) :
        BiFunction<List<OrderTimeInfo>, OrderReport, List<Any>> {

    override fun apply(overtimeOrders: List<OrderTimeInfo>, report: OrderReport): List<Any> {
        // With totalOrder 0, neither the header nor the chart is shown.
        if (report.totalOrder == 0) return listOf()
        val items = mutableListOf<Any>()
        items += PreparationHeaderItem(report.totalOverTimeOrder, report.totalOrder,
                                       report.happyValue)
        if (overtimeOrders.isNotEmpty()) {
            items += OvertimeSectionItem
            // Only the first three overtime orders appear as rows.
            items.addAll(overtimeOrders.take(3).map { OvertimeOrderItem(it) })
        }
        // For example, 5 overtime orders show 3 rows and set isContinued true; 3 orders set it
        // false.
        val isContinued = overtimeOrders.size > 3

        //Map to chart data
        val entries = report.hourlyReports
                .map {
                    // Each hourly report becomes one bar at x = value, stacked from two segments,
                    // min then max.
                    BarEntry(
                        it.value, floatArrayOf(it.min,
                                               it.max))
                }
        val dataSet = BarDataSet(entries, "").apply {
            setDrawValues(false)
        }
        // In a stacked set, the first color fills the min segment and the second fills the max
        // segment.
        val colorList = intArrayOf(Color.parseColor("#24D975"),
                                   Color.parseColor("#FFCC00")).map { it }
        dataSet.colors = colorList
        dataSet.highLightColor = ContextCompat.getColor(FoodyApp.getInstance(), R.color.orange)
        // An alpha of 255 makes the highlight fully opaque.
        dataSet.highLightAlpha = 255
        items += OrderPreparationChartItem(isContinued, BarData(mutableListOf<IBarDataSet>().apply {
            add(dataSet)
        }).apply {
            // Highlighting is turned off on the chart data, even though a highlight color is set
            // above.
            setHighlightEnabled(false)
        })
        return items
    }
}
