/*
 * Handles the keyboard Done action on the two note fields of NoteViewHolder2. It passes the
 * trimmed text to the owner's callback, with true for the now-note field and false for the
 * shipper-note field.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class NoteEditorActionListener(private val owner: NoteViewHolder2) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val ownerRef = owner
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            when (v.id) {
                R.id.et_note_for_now -> ownerRef.callback.showMessage(
                        ownerRef.etNoteForNow.text.toString().trim(),
                        true
                )
                R.id.et_note_for_shipper -> ownerRef.callback.showMessage(
                        ownerRef.etNoteForShipper.text.toString().trim(),
                        false
                )
            }
        }
        // Returns false even after handling, so the action is not reported as consumed.
        return false
    }

}
