/*
 * Handles a click on a row of the add-note dialog. If the row's position is found, it opens an
 * input dialog: position 0 edits the first note kind, and any other position edits the shipper
 * note. The dialog is prefilled from the order note item in the fragment's detail list. The
 * add-note dialog is dismissed afterwards, whether or not a row was resolved.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

internal class NoteClickListener(private val fragment: ProcessingListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.addNoteDialog)
                ?.getPositionForView(view)
                ?.takeIf { it != -1 }
                ?.let { pos ->
                    InputDialog.Builder(fragment.activity).run {
                        title = fragment.getString(if (pos == 0) R.string.fd_note_for_now else R.string.fd_note_for_shipper)
                        hint = fragment.getString(R.string.fd_note)
                        with(fragment) {
                            // Content stays null when the list has no note item. The cast throws
                            // if an item with that layout is not an OrderNoteItem.
                            content = detailAdapter.items
                                    .firstOrNull { it.layoutId == R.layout.item_processing_order_note_info }
                                    ?.let { item ->
                                        (item as OrderNoteItem).run {
                                            if (pos == 0) noteForNow else noteForShipper
                                        }
                                    }
                            positiveText = getString(R.string.fd_action_add)
                            // The listener receives the same position, so it is tied to the note
                            // kind that was opened.
                            listener = NoteTextListener(fragment, pos)
                        }
                        InputDialog(this)
                    }.also { inputDialog ->
                        with(fragment) {
                            // The dialog is built either way but shown only when isAdded holds.
                            if (isAdded) {
                                inputDialog.show()
                            }
                        }
                    }
                }

        with(fragment) {
            // This runs even when the add-note dialog is null or the position was -1, in which
            // case the input dialog is skipped.
            addNoteDialog?.dismiss()
        }

    }
}
