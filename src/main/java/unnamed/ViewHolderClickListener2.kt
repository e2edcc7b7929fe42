/*
 * Click listener that reports a time-slot row's adapter position to ToppingCallback as a status
 * change to true.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolderClickListener2(
  val holder: TimeSlotViewHolder,
  val listener: ToppingCallback
) : View.OnClickListener {

  override fun onClick(view: View) {
    // Ignores clicks while the holder has no adapter position, for example during removal
    // animations.
    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
      listener.onStatusChanged(true, holder.adapterPosition)
    }
  }
}
