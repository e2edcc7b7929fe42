/*
 * Uses BaseItemViewHolder6 unchanged for an item view and adds no members.
 */
package unnamed

import android.view.View

class TimeItemViewHolder(view: View) : BaseItemViewHolder6(view)
