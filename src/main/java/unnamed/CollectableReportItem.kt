/*
 * A report row holding a count and a total, shown with the collectable layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class CollectableReportItem(val count: Int, val total: Double)
    : ViewTypeItem2(R.layout.item_restaurant_report_collectable)
