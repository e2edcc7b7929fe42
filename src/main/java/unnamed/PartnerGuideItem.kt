/*
 * Declares one shared list item bound to the partner-guide row layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

object PartnerGuideItem : TypedItem8(R.layout.item_partner_guide)
