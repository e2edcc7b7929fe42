/*
 * List item bound to the item_partner_status layout, carrying an isPartner flag.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PartnerStatusItem(val isPartner: Boolean) : TypedItem8(R.layout.item_partner_status)
