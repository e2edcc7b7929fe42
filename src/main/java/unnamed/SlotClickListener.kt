/*
 * Dismisses the busy dialog fragment when the view is clicked.
 */
package unnamed

import android.view.View

class SlotClickListener(val fragment: BusyOnNowDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.dismiss()
}
