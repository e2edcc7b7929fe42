/*
 * List item carrying a frame index, drawn with the holiday summary frame label layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class FrameLabelItem(val index: Int) : ViewTypeItem3(R.layout.menu_item_holiday_summary_frame_label) {
}
