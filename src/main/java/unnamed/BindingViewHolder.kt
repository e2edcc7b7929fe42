/*
 * Base view holder that uses a view binding's root as its item view and leaves binding each
 * BaseItem2 to subclasses.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: BaseItem2)
}
