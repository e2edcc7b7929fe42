/*
 * List item for penalty history rows: title, time value and sad-face count.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PenaltyHistoryItem(
    val title: String,
    val time: Long,
    val totalSadFace: Int
) : BaseItem(R.layout.item_penalty_history)
