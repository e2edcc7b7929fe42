/*
 * Callback contract that receives the clicked view of an item.
 */
package unnamed

import android.view.View

interface ClickableItemListener {

    fun onItemClick(view: View)
}
