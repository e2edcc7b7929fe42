package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Holds chart data and date labels for the item_restaurant_report_bar_chart layout.
 */
class RestaurantReportBarChartItem(
    val data: ReportChartData,
    val dateLabels: List<String>,
) : ViewTypeItem(R.layout.item_restaurant_report_bar_chart)
