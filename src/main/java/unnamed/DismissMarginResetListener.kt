/*
 * When the dialog is dismissed, zeroes the margins on the owner fragment's root view and requests
 * a layout; this is skipped if there is no view or no margin params.
 */
package unnamed

import android.content.DialogInterface
import android.view.ViewGroup

class DismissMarginResetListener(@JvmField val owner: TimeRangeFragment) : DialogInterface.OnDismissListener {
       override fun onDismiss(dialog: DialogInterface?) {
            owner.view?.let { view ->
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    setMargins(0, 0, 0, 0)
                    view.requestLayout()
                }
            }
        }
    }
