/*
 * List row with an editable name and a delete icon. As its own TextWatcher, it reports each text
 * change to the listener together with the row's adapter position. The delete-click, focus-loss
 * and editor-action handlers are each given this holder.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class NameItemViewHolder(itemView: View, val listener: ResultListener) :
    RecyclerView.ViewHolder(itemView), TextWatcher {

    val nameEditText = itemView.findViewById<AppCompatEditText>(R.id.et_name)
    val deleteButton = itemView.findViewById<AppCompatImageView>(R.id.iv_delete)

    init {
        deleteButton.setOnClickListener(ListItemClickListener(this))
        nameEditText.onFocusChangeListener = FocusLostListener(this)
        nameEditText.setOnEditorActionListener(EditorActionHandler(this))
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A holder that is detached or removed has NO_POSITION, so edits made then are dropped
        // rather than reported at an invalid index.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            listener.onResult(adapterPosition, s.toString())
        }
    }
}
