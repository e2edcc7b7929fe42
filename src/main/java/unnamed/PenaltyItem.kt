/*
 * Row for item_penalty_content holding label, tooltip and a from–to pair.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PenaltyItem(val label : String, val tooltip : String, val from: Long, val to: Long)
    : BaseItem(R.layout.item_penalty_content)
