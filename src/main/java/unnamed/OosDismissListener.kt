/*
 * When the dialog is dismissed, sets all four margins of the fragment's root view to zero and
 * requests a new layout of the container. Nothing happens if the view is gone or its params carry
 * no margins.
 */
package unnamed

import android.content.DialogInterface
import android.view.ViewGroup

class OosDismissListener(private val fragment: OosTimeRangeFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        val dialogMarginBottomFixLayoutPx = fragment.view?.layoutParams as? ViewGroup.MarginLayoutParams
        if (dialogMarginBottomFixLayoutPx != null) {
            dialogMarginBottomFixLayoutPx.setMargins(0, 0, 0, 0)
            fragment.containerView().requestLayout()
        }
    }

}
