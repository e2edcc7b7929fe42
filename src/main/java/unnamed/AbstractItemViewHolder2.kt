/*
 * Base RecyclerView view holder whose subclasses fill their view from a TypedItem5 that may be
 * null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractItemViewHolder2(view: View) :
    RecyclerView.ViewHolder(view) {
    abstract fun bind(item: TypedItem5?)

}
