package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Feeds every change of the search field into the fragment's search stream, which debounces it.
 */
class SearchQueryWatcher(private val fragment: SearchMenuFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.searchSubject.onNext(s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
