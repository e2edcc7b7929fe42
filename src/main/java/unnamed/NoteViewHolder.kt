/*
 * Shows an order's note block: a cutlery toggle, the customer note, and one combined text of three
 * further notes, each with a bold title and the whole text tinted. Clicks on the cutlery text go
 * to ActionButtonClickListener, which holds this holder, and the current isRemovePlastic value is
 * kept in that view's tag. Items that are not OrderNoteItem are ignored.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.view.ExpandableTextView

class NoteViewHolder(view: View, val listener: ActionCallbacks) : BaseItemViewHolder(view) {

    val noteText: ExpandableTextView = view.findViewById(R.id.tv_note)
    val customerNoteText: ExpandableTextView = view.findViewById(R.id.tv_customer_note)
    val cutleryText: TextView = view.findViewById(R.id.tv_cutlery)
    val customerNoteLabel: TextView = view.findViewById(R.id.tv_customer_note_label)

    init {
        // The colon is appended once at construction; doing this in bind would add another colon
        // on every rebind.
        customerNoteLabel.append(":")
        cutleryText.setOnClickListener(ActionButtonClickListener(this))
    }

    override fun bind(item: DetailItem) {
        if (item is OrderNoteItem) {
            // Null hides the cutlery text, true shows the no-cutlery string and false the cutlery
            // string. The tag is set even when the value is null.
            cutleryText.visibility = if (item.isRemovePlastic == null) View.GONE else View.VISIBLE
            cutleryText.tag = item.isRemovePlastic
            item.isRemovePlastic?.let {
                cutleryText.text = UIUtils.getHolderString(this, if (it) R.string.fd_no_cutlery else R.string.fd_cutlery)
            }
            customerNoteText.visibility = if (item.customerNote.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (customerNoteText.visibility == View.VISIBLE) {
                customerNoteText.text = item.customerNote
            }
            // The label shows when either the cutlery text or the customer note is visible.
            customerNoteLabel.visibility = if (cutleryText.visibility == View.VISIBLE || customerNoteText.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            val spannableStringBuilder = SpannableStringBuilder()
            val tipTextColor = FoodyApp.getInstance().resources.getColor(R.color.tip_text_color)
            val colorSpan = ForegroundColorSpan(tipTextColor)
            // endAt is read from an empty builder, so it is 0 and the color span covers everything
            // appended after it.
            val endAt = spannableStringBuilder.length
            appendSection(spannableStringBuilder,
                    UIUtils.getHolderString(this, R.string.fd_cs_note),
                    item.nowNote)
            appendSection(spannableStringBuilder,
                    UIUtils.getHolderString(this, R.string.fd_note_for_now),
                    item.noteForNow)
            appendSection(spannableStringBuilder,
                    UIUtils.getHolderString(this, R.string.fd_note_for_shipper),
                    item.noteForShipper)
            spannableStringBuilder.setSpan(colorSpan, endAt, spannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            noteText.text = SpannedString(spannableStringBuilder)
            // The text is empty only when all three notes are null or empty, and then the view is
            // hidden.
            noteText.visibility = if (noteText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Skips a null or empty note. When text already exists, a newline goes before the title; only
     * "title: " is bold, and the note follows on its own line. For example, notes "a" and "b" with
     * titles T1 and T2 give "T1: \na\nT2: \nb".
     */
    fun appendSection(builder: SpannableStringBuilder, title: String, note: String?) {
        if (!note.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
            val boldSpan = StyleSpan(Typeface.BOLD)
            val startAt = builder.length
            builder.append(title).append(": ")
            builder.setSpan(boldSpan, startAt, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("\n").append(note)
        }
    }
}
