/*
 * Base RecyclerView holder; subclasses fill their item view from a BaseAdapterItem.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(baseAdapterItem: BaseAdapterItem)
}
