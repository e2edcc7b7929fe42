/*
 * When the contact-number input loses focus, sends its current text and the holder's adapter
 * position to the holder's listener.
 */
package unnamed

import android.view.View

class EditFocusListener(val holder: ContactNumberViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            holder.listener.onContactNumberChanged(holder.adapterPosition, holder.contactNumberInput.text.toString())
        }
    }
}
