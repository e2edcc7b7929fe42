/*
 * Base RecyclerView holder whose item view is the binding's root; subclasses fill it in bind.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder2(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Bind data to UI.
     */
     abstract fun bind(item: BaseViewTypeItem)
}
