/*
 * List item holding chart line data and its labels, tied to the restaurant report line chart
 * layout.
 */
package unnamed

import com.github.mikephil.charting.data.LineData
import com.dornelia.foody.nowmerchant.R

class LineChartItem(
        val lineData: LineData,
        val labels: List<String>
) : ViewTypeItem2(R.layout.item_restaurant_report_line_chart)
