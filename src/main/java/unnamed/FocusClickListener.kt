/*
 * On click, moves touch focus to the owner's shipper-note field and then shows the keyboard.
 */
package unnamed

import android.view.View

class FocusClickListener(private val owner: NoteViewHolder2) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(owner.etNoteForShipper) {
            requestFocusFromTouch()
            showKeyboard()
        }
    }
}
