/*
 * On click, reports the holder's adapter position to mListener. Clicks are ignored while the
 * holder has no position, such as during removal.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SelectClickListener(private val owner: NotificationViewHolder2) : View.OnClickListener {
    override fun onClick(v: View) {
        if (owner.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            owner.mListener.onPositionChanged(owner.bindingAdapterPosition)
        }
    }


}
