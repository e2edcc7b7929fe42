package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses render one ViewTypeItem into this holder's view each time bind is called.
 */
abstract class AbstractItemViewHolder3(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ViewTypeItem)
}
