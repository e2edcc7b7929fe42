/*
 * DiffUtil callback for two MenuItemModel lists: rows match by id, and matched rows count as
 * unchanged only when equals holds.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback4(
    val oldList: List<MenuItemModel>,
    val newList: List<MenuItemModel>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
    override fun getNewListSize(): Int {
        return newList.size
    }
    override fun getOldListSize(): Int {
        return oldList.size
    }
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Same id with unequal contents yields a change rather than a remove plus insert.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }
}
