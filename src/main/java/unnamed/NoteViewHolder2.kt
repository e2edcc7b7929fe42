/*
 * Binds an OrderNote to two editors, one for noteForNow and one for noteForShipper. bind shows
 * each container when notes are allowed or that note has text, and setNoteText decides whether the
 * editor accepts input. The init block finds the views. It attaches click listeners to both
 * containers and the add-note view. It also gives both editors one shared editor action listener,
 * which their Done IME action triggers.
 */
package unnamed

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.dornelia.foody.nowmerchant.R

class NoteViewHolder2(itemView: View, callback: OrderActionView) : AbstractItemHolder(itemView) {
    val callback: OrderActionView
    val nowContainerView: View
    val nowContainerLayout: LinearLayout
    val shipperContainerView: View
    val shipperContainerLayout: LinearLayout
    val etNoteForNow: EditText
    val etNoteForShipper: EditText

    override fun bind(item: BaseAdapterItem) {
        if (item is OrderNote) {
            // && binds tighter than ||, so the container shows when allowNote is true or the note
            // is non-null and non-empty; e.g. allowNote false with note "" gives false and hides
            // it.
            val showForNow = item.allowNote || item.noteForNow != null && !item.noteForNow!!.isEmpty()
            nowContainerView.setVisibility(if (showForNow) View.VISIBLE else View.GONE)
            setNoteText(etNoteForNow, item.noteForNow)
            val showForShipper = item.allowNote || item.noteForShipper != null && !item.noteForShipper!!.isEmpty()
            shipperContainerView.setVisibility(if (showForShipper) View.VISIBLE else View.GONE)
            setNoteText(etNoteForShipper, item.noteForShipper)
        }
    }

    // An empty note stays editable; an existing note is shown read-only
    fun setNoteText(editText: EditText, content: String?) {
        val isGreyText = content == null || content.isEmpty()
        editText.setFocusable(isGreyText)
        // Empty notes get black text and existing notes get color_89000000, resolved through
        // UIUtils from this holder.
        val color = UIUtils.getHolderColor(this, if (isGreyText) R.color.black else R.color.color_89000000)
        editText.setTextColor(color)
        // Copies the focusable value set above so touch focus matches it; this has to come after
        // setFocusable.
        editText.setFocusableInTouchMode(editText.isFocusable())
        editText.setText(content)
    }

    init {
        this.callback = callback
        nowContainerView = itemView.findViewById(R.id.container_note_for_now)
        shipperContainerView = itemView.findViewById(R.id.container_note_for_shipper)
        etNoteForNow = itemView.findViewById(R.id.et_note_for_now)
        etNoteForShipper = itemView.findViewById(R.id.et_note_for_shipper)
        // Uses the same ids as the container views found above, so each LinearLayout field and its
        // View field refer to one widget.
        nowContainerLayout = itemView.findViewById(R.id.container_note_for_now)
        shipperContainerLayout = itemView.findViewById(R.id.container_note_for_shipper)
        itemView.findViewById<View>(R.id.add_note_content).setOnClickListener(AddNoteClickListener(itemView, this))
        val noteEditorActionListener = NoteEditorActionListener(this)
        nowContainerLayout.setOnClickListener(NowContainerClickListener(this))
        shipperContainerLayout.setOnClickListener(FocusClickListener(this))
        etNoteForNow.setOnEditorActionListener(noteEditorActionListener)
        // With IME_ACTION_DONE on both editors, the shared listener receives the Done action from
        // either one; setRawInputType sets single-line text with sentence caps and no suggestions
        // without replacing the key listener.
        etNoteForNow.setImeOptions(EditorInfo.IME_ACTION_DONE)
        etNoteForNow.setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        etNoteForShipper.setOnEditorActionListener(noteEditorActionListener)
        etNoteForShipper.setImeOptions(EditorInfo.IME_ACTION_DONE)
        etNoteForShipper.setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
    }
}
