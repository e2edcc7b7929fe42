/*
 * Base RecyclerView holder whose subclasses bind an ItemData to the given view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder4(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ItemData)
}
