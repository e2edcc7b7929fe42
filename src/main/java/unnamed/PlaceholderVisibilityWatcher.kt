/*
 * Shows the quick-delete icon while the search text is non-empty, and makes it INVISIBLE, which
 * keeps its layout space, when the text is empty or null.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PlaceholderVisibilityWatcher(private val fragment: SearchMenuFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Throws if the fragment's binding is null when the text changes.
        fragment.binding!!.actionBar.icQuickDelete.visibility =
            if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
