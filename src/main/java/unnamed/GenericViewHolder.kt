/*
 * Minimal RecyclerView holder that keeps a GenericItemBinding and uses its root as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class GenericViewHolder(val binding: GenericItemBinding) : RecyclerView.ViewHolder(binding.root)
