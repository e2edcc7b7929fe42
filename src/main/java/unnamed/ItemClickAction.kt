package unnamed

import android.view.View

/**
 * Click callback that forwards the bound button, item and list to ReviewViewHolder.handleAction.
 */
internal class ItemClickAction(
        val holder: ReviewViewHolder,
        val view: BottomActionBinding,
        val item: BottomButtonData?,
        val list: List<BottomButtonData>?
) : (View) -> Unit {

    override fun invoke(p1: View) {
        ReviewViewHolder.handleAction(holder, view.button, item, list)
    }
}
