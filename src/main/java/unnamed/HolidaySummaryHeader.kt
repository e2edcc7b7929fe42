/*
 * List item with start and end times and an apply-all flag, using the summary-header layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class HolidaySummaryHeader(
  val startTime: Long,
  val endTime: Long,
  val applyAll: Boolean
) :ViewTypeItem3(R.layout.menu_item_holiday_summary_header){
}
