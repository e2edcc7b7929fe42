/*
 * Forwards a click on a time-slot row to the callback as a status change of false at the row's
 * adapter position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener16(
    private val holder: TimeSlotViewHolder,
    private val listener: ToppingCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // NO_POSITION means the holder is not bound to an adapter position, so the click is
        // dropped.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            listener.onStatusChanged(false, holder.bindingAdapterPosition)
        }
    }
}
