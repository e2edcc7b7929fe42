package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * One shared instance, since it carries nothing beyond its layout.
 */
object PartnerRequestStatusItem : BaseStatusItem(
    R.layout.item_partner_request_status
)
