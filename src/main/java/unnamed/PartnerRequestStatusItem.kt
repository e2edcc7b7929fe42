/*
 * Single shared list item whose only data is the partner request status layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

object PartnerRequestStatusItem : TypedItem8(
    R.layout.item_partner_request_status
)
