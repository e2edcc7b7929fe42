package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * List row drawn with the line-chart report layout, with per-date labels.
 */
class LineChartItem(
        val data: ChartData,
        val dateLabels: List<String>
) : ViewTypeItem2(R.layout.item_restaurant_report_line_chart)
