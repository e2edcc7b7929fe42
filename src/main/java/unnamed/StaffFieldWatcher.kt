package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Rechecks the submit button of the staff form after every edit of the email or phone field.
 */
class StaffFieldWatcher(private val fragment: StaffInformationFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
