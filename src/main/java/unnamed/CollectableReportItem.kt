package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Holds a count and a total. Every instance uses the same layout resource.
 */
class CollectableReportItem(val count: Int, val total: Double)
    : BaseReportItem(R.layout.item_restaurant_report_collectable)
