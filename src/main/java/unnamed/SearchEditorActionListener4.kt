/*
 * When the Done action fires in the contact number field, it reports the holder's adapter position
 * and the field's current text to the listener. Returning false lets the editor still run its
 * default handling.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener4 (private val owner: ContactNumberViewHolder): TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val holder = owner
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            holder.listener.onContactNumberChanged(holder.adapterPosition, holder.contactNumberInput.text.toString())
        }
        return false
    }
}
