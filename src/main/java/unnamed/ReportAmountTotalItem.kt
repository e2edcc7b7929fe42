package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Uses item_restaurant_report_amount_total; count and amount are required, title and position have
 * defaults.
 */
class ReportAmountTotalItem(
    val title: String? = null,
    val position: Int = 0,
    val count: Int,
    val amount: Double
) : ViewTypeItem2(R.layout.item_restaurant_report_amount_total) {

    /**
     * A row titled by a string resource, which the holder reads from position.
     */
    constructor(titleRes: Int, orderSum: Int, valueSum: Double) : this(null, titleRes, orderSum, valueSum)
}
