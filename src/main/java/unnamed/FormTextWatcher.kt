package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Enables the form's confirm button only while the required fields are filled.
 */
class FormTextWatcher(private val dialog: ExInputReceiverDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        dialog.confirmButton.isEnabled = dialog.isFormValid()
    }
}
