package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Re-checks the save button of the announcement form after each edit of its content.
 */
class ContentTextWatcher(private val fragment: AnnouncementEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSaveButtonState()
    }
}
