/*
 * Closes the fragment's confirm dialog on click, so the dialog must already be set.
 */
package unnamed

import android.view.View

class DismissClickListener(private val fragment: RejectOrderFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.confirmDialog!!.dismiss()
    }
}
