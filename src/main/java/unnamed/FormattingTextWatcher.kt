/*
 * Reformats the integer part of edited text after each change, using
 * NumberFormatUtils.formatIntegerPart; only afterTextChanged does any work.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class FormattingTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (!TextUtils.isEmpty(s)) {
            val input = s.toString()
            val formatted = NumberFormatUtils.formatIntegerPart(input)
            // Replacing only when the text differs ends the loop: replace fires afterTextChanged
            // again, and that second pass finds the text already formatted.
            if (!formatted.equals(input, ignoreCase = true)) {
                s.replace(0, s.length, formatted)
            }
        }
    }
}
