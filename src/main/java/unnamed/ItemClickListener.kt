/*
 * Forwards a click on a view holder to a PositionListener with the holder's adapter position. It
 * skips the call while the holder has no adapter position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(
    val holder: RecyclerView.ViewHolder,
    val listener: PositionListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            listener.onPositionChanged(holder.adapterPosition)
        }
    }

}
