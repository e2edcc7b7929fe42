/*
 * A RecyclerView holder whose subclasses render one ItemCounter passed to bind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder6(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(billInfo: ItemCounter)
}
