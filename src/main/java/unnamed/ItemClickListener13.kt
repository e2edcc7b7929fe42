/*
 * Passes a click on a time-slot row to the callback with the holder's current adapter position,
 * ignoring clicks while that position is NO_POSITION.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener13(
    private val holder: TimeSlotViewHolder,
    private val listener: ToppingCallback
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            listener.onIndexSelected(holder.adapterPosition)
        }
    }
}
