/*
 * Enables the host fragment's submit button only while the watched text is non-empty, re-checking
 * on each change; the before and after callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

class PriceTextWatcher(val host: ForgotPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val button: Button = host.binding.btnSubmit
        button.setEnabled(!(s == null || s.length == 0))
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
