/*
 * Holds penalty summary values for a list row drawn with item_penalty_summary.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PenaltySummaryItem(val totalSadFace: Int, val lastUpdateTime: Long, val quarter: String,
                         val quarterTooltip: String) : BaseItem(R.layout.item_penalty_summary)
