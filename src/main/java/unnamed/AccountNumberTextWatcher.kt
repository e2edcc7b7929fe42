package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands each finished edit of the account number field to onChanged.
 */
class AccountNumberTextWatcher(private val onChanged: (Editable?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onChanged(s)
    }
}
