/*
 * RecyclerView holder that keeps an ItemRowBinding and uses its root as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder4(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)
