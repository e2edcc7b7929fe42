package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Re-checks the sign-in button after every edit of the field.
 */
class PasswordTextWatcher(private val fragment: AccountLoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        AccountLoginFragment.updateSignInButton(fragment)
    }
}
