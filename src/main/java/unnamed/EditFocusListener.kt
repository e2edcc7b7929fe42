package unnamed

import android.view.View

class EditFocusListener(val fragment: ContactNumberViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Reports the current text only when the field loses focus.
        if (!hasFocus) {
            fragment.listener.onContactNumberChanged(fragment.adapterPosition, fragment.contactNumberInput.text.toString())
        }
    }
}
