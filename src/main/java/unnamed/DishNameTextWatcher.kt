/*
 * Forwards the whole current name text to onTypeSelected on every change, while the before-change
 * and after-change callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class DishNameTextWatcher(@JvmField val listener: OrderActionListener) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 1 marks an edit of the name field
            listener.onTypeSelected(s.toString(), 1)
        }

        override fun afterTextChanged(s: Editable?) {}
    }
