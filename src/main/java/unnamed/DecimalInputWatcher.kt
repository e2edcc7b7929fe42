/*
 * Cleans the text as it is edited. A leading dot empties it, and a leading zero with no dot
 * becomes 0. Anything from a second dot on, or past two decimal places, is cut, and values above
 * 100 become 100.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * Limits the number of decimal places when the user types.
 */
class DecimalInputWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (TextUtils.isEmpty(s)) return
        val text = s.toString()
        var fmt: String = text;
        if(!TextUtils.isEmpty(text)) {
            if (text[0] == '.') {
                fmt = ""
            }
            val firstIndex = text.indexOf('.')
            if (text[0] == '0' && firstIndex < 0) {
                fmt = 0.toString()
            }

            // If there is no dot, firstIndex is -1, so the search starts at 0 and finds nothing.
            // Otherwise "1.2.3" gives firstIndex 1 and lastIndex 3, so "1.2" is kept. "1.234" has
            // no second dot but its length 5 is over 3, so it becomes "1.23".
            val lastIndex = text.indexOf('.', firstIndex + 1)
            if (lastIndex > firstIndex) {
                fmt = text.substring(0, lastIndex)
            } else if (firstIndex > 0 && text.length > firstIndex + 2) {
                fmt = text.substring(0, firstIndex + 3)
            }

            if (JsonUtils.parseFloatOrZero(fmt) > 100) {
                fmt = 100.toString()
            }
        }

        // Replacing the text fires this watcher again. The second pass finds nothing to change, so
        // this check ends the recursion.
        if (fmt != text) {
            s.replace(0, s.length, fmt)
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
