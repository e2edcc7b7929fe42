/*
 * Clears the owner holder's contact number input when the view is clicked.
 */
package unnamed

import android.view.View

class ClearTextClickListener(val owner: ContactNumberViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.contactNumberInput.text?.clear()
    }
}
