/*
 * Base view holder whose subclasses bind one ItemViewModel to their view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSectionViewHolder
(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindItem(item: ItemViewModel)
}
