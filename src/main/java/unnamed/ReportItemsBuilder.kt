/*
 * Turns one MerchantOrderStats into the ordered items of the report summary list: a revenue header
 * first, then an optional chart, then the success and cancel payment items. Being a function
 * object, it can be passed wherever a (MerchantOrderStats) -> List<ViewTypeItem2> is expected.
 * Each call also stores the report in the presenter's reportSummaryCache before building the list.
 */
package unnamed

import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarData
import androidx.core.content.ContextCompat
import android.graphics.Color
import com.github.mikephil.charting.data.LineDataSet
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.report.summary.ReportSummaryPresenter

class ReportItemsBuilder(
    private val presenter: ReportSummaryPresenter
) : (MerchantOrderStats) -> List<ViewTypeItem2> {
    override fun invoke(report: MerchantOrderStats): List<ViewTypeItem2> {
        presenter.reportSummaryCache = report
        val listing = mutableListOf<ViewTypeItem2>()
        // Week-over-week growth takes precedence over day-over-day. If both are null, or the
        // growth rate itself is null, Float.MIN_VALUE is used, which is the smallest positive
        // float and not a negative number.
        val growRate = report.getGrowthRate()
            ?.let { it.weekOverweekGrowth ?: it.dayOverdayGrowth }
            ?: Float.MIN_VALUE
        // More than one restaurant gives a null name. Otherwise the name of the first restaurant
        // is used, or an empty string when there is no restaurant or its name is null.
        val store: String? = when {
            report.getRestaurants().size > 1 -> null
            else -> report.getRestaurants().getOrNull(0)?.name ?: ""
        }
        val item = RestaurantRevenueItem(
            restaurantName = store,
            totalRevenue = report.getSuccessOrderRate(),
            totalTransaction = report.getSuccessOrderCount(),
            growRate = growRate
        )
        listing += item

        if (report.getSuccessOrderCount() > 0) {

            val sortedData = report.getOrders()?.sortedWith(DailyValueSumComparator()) ?: listOf()
            val dataLabels = sortedData
                .map {
                    // Dates arrive in seconds and are scaled to milliseconds before formatting. A
                    // null formatter or any thrown error yields an empty label, so there is still
                    // exactly one label per data point.
                    val date = it.getDate() * 1000L
                    try {
                        DateFormatHolder3().get()?.format(date) ?: ""
                    } catch (e: Throwable) {
                        ""
                    }
                }
            // The number of points picks the chart: more than 7 (for example 30 days) gives a line
            // chart, 2 to 7 gives a bar chart, and a single point adds no chart.
            if (dataLabels.isNotEmpty()) {
                if (dataLabels.size > 7) {
                    // Each point's x is its index in the sorted list, which lines it up with the
                    // label at the same index; y is the point's value sum.
                    val chartEntries = sortedData.mapIndexed { index, value ->
                        Entry(index.toFloat(), value.getValueSum())
                    }
                    LineDataSet(chartEntries, "Report").apply {
                        mode = LineDataSet.Mode.LINEAR
                        setDrawFilled(true)
                        setDrawCircles(false)
                        highLightColor = Color.parseColor("#288bde")
                        highlightLineWidth = Utils.convertDpToPixel(2f)
                        setDrawHorizontalHighlightIndicator(false)
                        setDrawVerticalHighlightIndicator(true)
                        lineWidth = Utils.convertDpToPixel(0f)
                        fillDrawable = ContextCompat.getDrawable(
                            FoodyApp.AppAccessor.getInstance(),
                            R.drawable.bg_green_gradient
                        )
                        fillAlpha = 255
                    }.run {
                        LineData(this).apply {
                            setDrawValues(false)
                            listing += LineChartItem(this, dataLabels)
                        }
                    }
                } else if (dataLabels.size > 1) {
                    // The bar chart uses the same index-based x values, so bars and labels share
                    // positions in the same way as the line chart.
                    val chartEntries = sortedData.mapIndexed { index, value ->
                        BarEntry(index.toFloat(), value.getValueSum())
                    }
                    BarDataSet(chartEntries, "Report").also {
                        it.gradientColor = GradientColor(
                            Color.parseColor("#24d975"),
                            Color.parseColor("#69dd9d")
                        )
                        it.color = Color.parseColor("#4aadff")
                        it.highLightAlpha = 255
                    }.run {
                        BarData(this).apply {
                            barWidth = 0.9f
                            setDrawValues(false)
                            listing += RestaurantReportBarChartItem(this, dataLabels)
                        }
                    }
                }
            }
        }

        // Missing success or cancel data falls back to defaultPaymentOptions with the same flag,
        // so both sections are always appended after any chart, success first.
        val succ =
            report.getSuccessOrder()?.buildPaymentItems(true) ?: defaultPaymentOptions(true)
        val cancel =
            report.getCancelOrder()?.buildPaymentItems(false) ?: defaultPaymentOptions(false)
        listing += succ
        listing += cancel

        return listing
    }
}
