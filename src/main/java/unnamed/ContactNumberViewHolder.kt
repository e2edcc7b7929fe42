/*
 * Binds one editable contact number row in a RecyclerView, attaching focus, editor-action and
 * clear-button listeners to the input and reporting edited text to OpeningTimeListener with the
 * row's adapter position. The inner text watcher only shows or hides the clear button. The
 * holder's own TextWatcher methods are the ones that report changes, and they run only where the
 * holder is registered as a watcher.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ContactNumberViewHolder(
    @JvmField val listener: OpeningTimeListener, itemView: View
) : RecyclerView.ViewHolder(itemView), TextWatcher {
    @JvmField val contactNumberInput: AppCompatEditText = itemView.findViewById(R.id.et_contact_number)
    @JvmField val clearButton: ImageView = itemView.findViewById(R.id.iv_fast_delete)
    @JvmField val primaryCheck: CheckedTextView = itemView.findViewById(R.id.ic_primary)
    @JvmField val headDescription: TextView = itemView.findViewById(R.id.tv_head_desc)

    init {

        contactNumberInput.setOnFocusChangeListener(EditFocusListener(this))

        contactNumberInput.setOnEditorActionListener(SearchEditorActionListener4(this))

        contactNumberInput.setOnFocusChangeListener(FocusVisibilityListener(this))

        contactNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button follows the text only while the field has focus: it is shown
                // for non-empty text and hidden once the field is emptied.
                if (contactNumberInput.hasFocus()) {
                    clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        clearButton.setOnClickListener(ClearTextClickListener(this))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // adapterPosition is NO_POSITION while the row is being removed or is not yet laid out, so
        // changes made then are not reported and no invalid index reaches the listener.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            listener.onContactNumberChanged(adapterPosition, s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
