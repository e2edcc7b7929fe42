/*
 * Starts an order search when the keyboard's search action fires on text longer than five
 * characters. It runs the presenter's searchTask with that text as the only parameter, and
 * NewSearchOrderCallback handles the result. Shorter text shows the empty view instead.
 */
package unnamed

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dornelia.foody.nowmerchant.ui.search.NewSearchOrderPresenter
import kotlin.collections.listOf

class SearchEditorActionListener3(val owner: SearchOrderHost) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.isEmpty(v.text)) {
            return false
        }
        // Example: "12345" shows the empty view, while "123456" starts a search.
        if (!TextUtils.isEmpty(v.text) && v.text.length > 5) {
            val mPresenter = owner.presenter!! as NewSearchOrderPresenter
            val orderCode = v.text.toString()
            mPresenter.view.showSearching()
            mPresenter.searchTask.setParams(listOf(orderCode))
            mPresenter.subscribeTask(mPresenter.searchTask, NewSearchOrderCallback(mPresenter))
        } else {
            owner.showEmptyView()
        }
        // Returning false leaves the event unconsumed.
        return false
    }
}
