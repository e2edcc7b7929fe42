/*
 * List item bound to the promotion collection contact layout resource.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionContactItem(phone: String) : ListItem(R.layout.item_promotion_collection_contact)
