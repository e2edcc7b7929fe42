/*
 * List item holding a cut-off time, drawn with the invitation cut-off date layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class CutOffDateItem(val cutOffTime: Long) : BaseListItem(R.layout.view_invitation_cut_off_date) {
}
