package unnamed

import android.view.View

/**
 * Tapping the note-for-now container focuses its note field from touch, then shows the keyboard
 * for it.
 */
class NowContainerClickListener(private val owner: NoteViewHolder2) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(owner.etNoteForNow) {
            requestFocusFromTouch()
            showKeyboard()
        }
    }
}
