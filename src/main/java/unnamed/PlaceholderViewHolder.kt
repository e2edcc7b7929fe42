/*
 * Row holder that adds nothing of its own to BaseItemViewHolder6.
 */
package unnamed

import android.view.View

class PlaceholderViewHolder(view: View) :
    BaseItemViewHolder6(view)
