/*
 * Base for RecyclerView holders whose subclasses render a BaseItem in bind.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder5(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: BaseItem)
}
