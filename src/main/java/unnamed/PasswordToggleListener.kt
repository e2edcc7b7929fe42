/*
 * Toggles the password field between masked and plain text on each click, keeping the cursor where
 * it was.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordToggleListener(private val host: AccountLoginFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Read before swapping the transformation method, which can move the cursor; it is
        // restored afterwards only when non-negative, since -1 means no selection.
        val currentIndex = (host.binding as LoginAccountBinding).etPassword.selectionEnd
        (host.binding as LoginAccountBinding).etPassword.transformationMethod =
            if ((host.binding as LoginAccountBinding).etPassword != null && (host.binding as LoginAccountBinding).etPassword.transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance()
        if (currentIndex >= 0) (host.binding as LoginAccountBinding).etPassword.setSelection(
            currentIndex
        )
    }

}
