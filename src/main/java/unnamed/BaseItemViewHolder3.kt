/*
 * RecyclerView holder base whose subclasses fill their row from a TypedGroup.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: TypedGroup)
}
