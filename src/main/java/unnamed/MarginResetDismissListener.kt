/*
 * When the dialog closes, clears the margins on the fragment's root view and requests a new
 * layout. Nothing happens if the view is gone or has no margin params.
 */
package unnamed

import android.content.DialogInterface
import android.view.ViewGroup

class MarginResetDismissListener(val fragment: SelectStatusTimeRangeFragment) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    (fragment.view?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
      setMargins(0, 0, 0, 0)
      fragment.requireView().requestLayout()
    }
  }
}
