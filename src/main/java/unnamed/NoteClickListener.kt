package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

internal class NoteClickListener(private val fragment: ProcessingListFragment) : View.OnClickListener {
    /**
     * Position -1 means no note row matches, and no dialog is opened. Position 0 edits the note
     * for Now; any other position edits the note for the shipper.
     */
    override fun onClick(view: View) {
        (fragment.addNoteDialog)
                ?.getPositionForView(view)
                ?.takeIf { it != -1 }
                ?.let { pos ->
                    InputDialog.Builder(fragment.Q7()).run {
                        title = fragment.e8(if (pos == 0) R.string.fd_note_for_now else R.string.fd_note_for_shipper)
                        hint = fragment.e8(R.string.fd_note)
                        with(fragment) {
                            // Prefilled from the first note item. If there is none the content is
                            // null, and a matching item that is not an OrderNoteItem throws here.
                            content = detailAdapter.items
                                    .firstOrNull { it.layoutId == R.layout.item_processing_order_note_info }
                                    ?.let { item ->
                                        (item as OrderNoteItem).run {
                                            if (pos == 0) noteForNow else noteForShipper
                                        }
                                    }
                            positiveText = e8(R.string.fd_action_add)
                            listener = NoteTextListener(fragment, pos)
                        }
                        InputDialog(this)
                    }.also { inputDialog ->
                        with(fragment) {
                            // The dialog is built either way but shown only when p8() holds.
                            if (p8()) {
                                inputDialog.show()
                            }
                        }
                    }
                }

        // The note picker dialog is dismissed on every click, even when no position was found.
        with(fragment) {
            addNoteDialog?.dismiss()
        }

    }
}
