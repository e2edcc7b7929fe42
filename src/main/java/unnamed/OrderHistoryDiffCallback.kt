package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same order when the order codes match; status and values decide the content.
 */
class OrderHistoryDiffCallback(
    @JvmField val oldList: List<ReceiptItem>,
    @JvmField val newList: List<ReceiptItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].orderCode == newList[newItemPosition].orderCode
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.status == newItem.status &&
                oldItem.index == newItem.index &&
                oldItem.totalValueAmount == newItem.totalValueAmount &&
                oldItem.customerFeedbackType == newItem.customerFeedbackType &&
                oldItem.isLoaded == newItem.isLoaded
    }
}
