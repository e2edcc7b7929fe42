/*
 * Watcher for the wallet OTP input that acts only after each edit. It enables the confirm button
 * while the text is non-empty and clears the fragment's error.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

internal class SubmitButtonTextWatcher(private val fragment: WalletOtpFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit.also {
        with(fragment) {
            (binding as WalletOtpBinding).btnConfirm.isEnabled = s.isNullOrEmpty().not()
            clearError()
        }
    }
}
