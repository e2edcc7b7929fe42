/*
 * Row holder for a dish batch-size item; clicks on its root go to a listener that holds this
 * holder and can reach the selection callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class SelectableItemViewHolder2(val binding: DishItemBatchSizeBinding, val onSelectOrDeselect: ((ItemID: Long, position: Int) -> Unit)) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ItemTagClickListener2(this))
    }
}
