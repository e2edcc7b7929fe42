/*
 * Closes the given bottom option dialog when the view it listens to is clicked.
 */
package unnamed

import android.view.View

class DismissClickListener6(private val dialog: BottomOptionDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // Handle the dismiss action
        dialog.dismiss()
    }
}
