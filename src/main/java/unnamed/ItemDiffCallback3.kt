/*
 * Lets DiffUtil compare two DishItem lists. Rows with an equal id are the same item, and that item
 * counts as unchanged only when its price, quantity, hasVat, sortOrder and name all match.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback3(
    @JvmField val oldList: List<DishItem>,
    @JvmField val newList: List<DishItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Fields outside these five are ignored, so a change only in them produces no change
     * notification.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].price == newList[newItemPosition].price &&
                oldList[oldItemPosition].quantity == newList[newItemPosition].quantity &&
            oldList[oldItemPosition].hasVat == newList[newItemPosition].hasVat &&
                oldList[oldItemPosition].sortOrder == newList[newItemPosition].sortOrder &&
                oldList[oldItemPosition].name == newList[newItemPosition].name
    }
}
