/*
 * Single shared list entry rendered with the order overtime section layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

object OvertimeSectionItem : BaseViewTypeItem(R.layout.item_report_order_overtime_section)
