/*
 * Click handler that reports the owner's current adapter position to the owner's listener.
 */
package unnamed

import android.view.View

class ItemPositionClickListener(val owner: OwnerAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = owner.listener
        val position = owner.adapterPosition
        listener.onSelected(position)
    }
}
