/*
 * Base holder whose subclasses fill their item view from a TypedItem in bind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: TypedItem)
}
