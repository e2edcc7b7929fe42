/*
 * List item holding header text for the invitation header layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class InvitationHeader(val content: String) : BaseListItem(R.layout.view_invitation_header)
