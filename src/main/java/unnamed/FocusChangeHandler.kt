package unnamed

import android.view.View

/**
 * Closes the keyboard once a price field loses focus.
 */
object FocusChangeHandler : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            UIUtils.hideKeyboard(v)
        }
    }
}
