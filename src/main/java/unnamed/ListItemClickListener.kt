/*
 * Clears the name field's focus and reports the holder's position as removed, skipping holders
 * with no adapter position (-1).
 */
package unnamed

import android.view.View

internal class ListItemClickListener(private val owner: NameItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.nameEditText.clearFocus()
        val position = owner.bindingAdapterPosition
        if (position != -1) {
            owner.listener.onRemoved(position)
        }
    }
}
