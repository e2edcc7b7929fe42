/*
 * Keyboard action listener for a name row that reports the row's adapter position and current text
 * to the owner's listener when Done is pressed.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionHandler(private val owner: NameItemViewHolder) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) owner.listener.onResult(owner.bindingAdapterPosition, owner.nameEditText.text.toString())
        // Returning false leaves the action unconsumed, so TextView still applies its default
        // handling.
        return false
    }
}
