/*
 * List item bound to the invitation info layout, carrying merchantPays.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class InvitationInfoItem(val merchantPays: Int) : BaseListItem(R.layout.view_invitation_info)
