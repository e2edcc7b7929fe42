/*
 * Handles the search key on the transaction search field. Text longer than five characters is
 * trimmed and used as the search task's cursor before the task is subscribed, and shorter text
 * shows the empty view instead.
 */
package unnamed

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dornelia.foody.nowmerchant.wallet.ui.search.SearchTransactionPresenter

internal class SearchEditorActionListener(
    private val fragment: SearchTransactionFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var result = false
        // Only the search action is consumed; any other action returns false and is left to
        // default handling.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            result = true
            // Empty text triggers no search and only hides the keyboard.
            if (!TextUtils.isEmpty(fragment.binding.etSearch.text)) {
                // Length is checked before trimming, so spaces count: "  abcd" has 6 characters
                // and searches for "abcd".
                if (fragment.binding.etSearch.text.length > 5) {
                    val presenter = fragment.presenter as SearchTransactionPresenter
                    val keyword = fragment.binding.etSearch.text.trim().toString()
                    presenter.view.showLoading()
                    // The keyword is assigned before subscribing the task.
                    presenter.searchTask.cursor = keyword
                    presenter.subscribeTask(
                        presenter.searchTask,
                        SearchTransactionCallback(presenter)
                    )
                } else {
                    fragment.showEmptyView()
                }
            }
            // Runs for every search action, whichever branch was taken.
            UIUtils.hideKeyboard(fragment.binding.etSearch)
        }
        return result
    }

}
