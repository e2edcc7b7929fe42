/*
 * Base view holder whose subclasses bind one row from a ViewTypeProvider.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRowViewHolder
(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindRow(row: ViewTypeProvider)
}
