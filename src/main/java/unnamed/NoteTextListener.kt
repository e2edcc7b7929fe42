/*
 * Writes text from the note dialog into the processing list's note row: fieldIndex 0 sets
 * noteForNow and 1 sets noteForShipper. An existing note row, found by its layoutId, is updated in
 * place and refreshed. Without one, a new row is inserted, but only when the adapter already holds
 * more than one row.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

internal class NoteTextListener(private val owner: ProcessingListFragment, private val fieldIndex: Int) : InputDialog.OnInputListener {
    override fun onNoteInput(dialog: InputDialog, which: Int, text: String) {
        val fragment = owner
        val index = fieldIndex
        val adapter = fragment.detailAdapter
        val noteItem = adapter.items.find {
            it.layoutId == R.layout.item_processing_order_note_info
        }
        if (noteItem != null) {
            // Any other index changes no text but still refreshes the row.
            when (index) {
                0 -> {
                    noteItem as OrderNoteItem
                    noteItem.noteForNow = text
                }
                1 -> {
                    noteItem as OrderNoteItem
                    noteItem.noteForShipper = text
                }
            }
            adapter.notifyItemChanged(adapter.items.indexOf(noteItem))
        } else if (adapter.items.size > 1) {
            // No note row yet: insert one right after the first row
            val newNoteItem = OrderNoteItem()
            // Any other index inserts an empty note row.
            when (index) {
                0 -> newNoteItem.noteForNow = text
                1 -> newNoteItem.noteForShipper = text
            }
            adapter.items.add(1, newNoteItem)
            adapter.notifyItemInserted(1)
        }
    }
}
