package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Chart row bound to the order preparation report layout.
 */
class OrderPreparationChartItem(
    val showLegend: Boolean,
    val barData: s80
) : BaseViewTypeItem(R.layout.item_report_order_preparation_chart)
