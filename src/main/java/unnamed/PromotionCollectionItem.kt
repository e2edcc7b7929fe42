/*
 * A list item holding a merchant pay value and a cutoff time, laid out by
 * item_promotion_collection_frame.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionCollectionItem(val merchantPay: Int, val cutoffTime: Long) : ListItem(R.layout.item_promotion_collection_frame)
