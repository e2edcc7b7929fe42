package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * Formats the price text before reporting it to the listener.
 */
class DishPriceTextWatcher(@JvmField val listener: OrderActionListener) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Empty text skips formatting and is reported as "".
         */
        override fun afterTextChanged(s: Editable) {
            if (!TextUtils.isEmpty(s)) {
                val priceString = s.toString()
                val formattedPriceString = UIUtils.formatStringOrEmpty(priceString)
                if (formattedPriceString != priceString) { // replacing the text runs this watcher again with the formatted value
                    s.replace(0, s.length, formattedPriceString)
                    // The nested pass reports the formatted text, so each edit is reported once,
                    // provided formatting a formatted string leaves it unchanged.
                    return
                }
            }
            // 2 marks an edit of the price field
            listener.onTypeSelected(s.toString(), 2)
        }
    }
