/*
 * Holder that keeps a day availability section binding and uses the binding's root as its item
 * view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder6(val binding: MenuItemDayAvailabilitySectionBinding) :
    RecyclerView.ViewHolder(binding.root)
