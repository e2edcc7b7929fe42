/*
 * Singleton list row whose only content is the add-new-time-range layout as its type.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

object AddNewTimeRangeItem : TypedItem(R.layout.item_add_new_time_range)
