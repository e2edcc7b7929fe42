/*
 * Sale report list item bound to the item_report_sale layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class SaleSummaryItem(val totalSum: Double, val totalTransactions: String) :
    TypedItem3(R.layout.item_report_sale)
