/*
 * Click callback that passes the tapped view and its SortItem, with null as the third argument, to
 * the review holder's action handler, and then dismisses the popup.
 */
package unnamed

import android.view.View

internal class BottomButtonClickHandler(
    private val reviewViewHolder: ReviewViewHolder,
    private val bottomButtonData: SortItem,
    private val popup: DropDownPopupWindow
) : kotlin.Function1<View, Unit> {
    override fun invoke(view: View) {
        reviewViewHolder.handleAction(view, bottomButtonData, null)
        popup.dismiss()
    }

}
