/*
 * List item of view type 2 carrying only a string resource id.
 */
package unnamed

import androidx.annotation.StringRes

data class DaySection(@StringRes val stringRes: Int) : TypedItem(2)
