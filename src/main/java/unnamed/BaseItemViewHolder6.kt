/*
 * RecyclerView holder base; bind does nothing until a subclass overrides it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder6(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: TypedItem8) {}
}
