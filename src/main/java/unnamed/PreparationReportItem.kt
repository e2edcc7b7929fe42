/*
 * Preparation report list item holding percentOverTime for its layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PreparationReportItem(val percentOverTime: Float) : BaseItem2(R.layout.item_preparation_report) {
}
