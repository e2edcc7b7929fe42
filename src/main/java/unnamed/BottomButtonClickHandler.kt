package unnamed

import android.view.View

internal class BottomButtonClickHandler(
    private val reviewViewHolder: ReviewViewHolder,
    private val bottomButtonData: BottomButtonData,
    private val popup: TipPopupWindow
) : kotlin.Function1<View, Unit> {
    /**
     * Runs the action with null as the last argument before dismissing the popup.
     */
    override fun invoke(view: View) {
        ReviewViewHolder.handleAction(reviewViewHolder, view, bottomButtonData, null)
        popup.dismiss()
    }

}
