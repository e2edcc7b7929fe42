/*
 * DiffUtil callback that matches BaseEventHandler rows by noResultCode and then compares their
 * contents with equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback2 : DiffUtil.ItemCallback<BaseEventHandler>() {
    override fun areItemsTheSame(oldItem: BaseEventHandler, newItem: BaseEventHandler): Boolean {
        // Rows with the same code count as the same item even if other fields differ.
        return oldItem.noResultCode == newItem.noResultCode
    }

    override fun areContentsTheSame(oldItem: BaseEventHandler, newItem: BaseEventHandler): Boolean {
        return newItem.equals(oldItem)
    }

}
