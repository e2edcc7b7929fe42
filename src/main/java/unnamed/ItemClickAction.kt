package unnamed

import android.view.View

/**
 * Click callback that passes the binding's root, item and list to holder.handleAction, ignoring
 * clicks when item is null.
 */
internal class ItemClickAction(
        val holder: ReviewViewHolder,
        val binding: BottomActionBinding,
        val item: SortItem?,
        val list: List<SortItem>?
) : (View) -> Unit {

    override fun invoke(p1: View) {
        item?.let { holder.handleAction(binding.root, it, list) }
    }
}
