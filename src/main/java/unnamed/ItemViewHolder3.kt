/*
 * Base RecyclerView view holder whose subclasses fill their view from a TypedItem3 in bind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder3(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: TypedItem3)


}
