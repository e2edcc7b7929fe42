/*
 * Carries bar chart data and its date labels for the restaurant report bar chart layout.
 */
package unnamed

import com.github.mikephil.charting.data.BarData
import com.dornelia.foody.nowmerchant.R

class RestaurantReportBarChartItem(
    val data: BarData,
    val dateLabels: List<String>,
) : ViewTypeItem2(R.layout.item_restaurant_report_bar_chart)
