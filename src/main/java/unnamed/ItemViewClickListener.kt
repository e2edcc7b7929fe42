/*
 * Click listener that reports the holder's current adapter position to an index listener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewClickListener(private val holder: StatusViewHolder, private val listener: OnIndexChangedListener) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // `adapterPosition` is `NO_POSITION` while the holder is being removed or its data changed
        // before layout, so those clicks are dropped.
        if (position != RecyclerView.NO_POSITION) {
            listener.onIndexChanged(position)
        }
    }
}
