/*
 * Report list item for the order preparation chart layout, carrying bar chart data and whether to
 * show the legend.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.github.mikephil.charting.data.BarData

class OrderPreparationChartItem(
    val showLegend: Boolean,
    val barData: BarData
) : BaseViewTypeItem(R.layout.item_report_order_preparation_chart)
