/*
 * Shows the owner's clear button only while the contact number input has focus and holds text. In
 * every other case the button is set to GONE.
 */
package unnamed

import android.view.View

class FocusVisibilityListener(private val owner: ContactNumberViewHolder) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val visible = when {
            hasFocus -> !owner.contactNumberInput.text.isNullOrEmpty()
            else    -> false
        }
        owner.clearButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
