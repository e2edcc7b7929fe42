/*
 * Base for RecyclerView rows: subclasses bind a TypedItem4 and report whether their row is
 * selectable.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder5(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: TypedItem4)

    abstract fun isSelectable(): Boolean
}
