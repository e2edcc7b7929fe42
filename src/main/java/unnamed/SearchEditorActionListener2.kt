/*
 * Runs a report search when the keyboard's search action fires. A query longer than five
 * characters is trimmed and sent with order type byte 1 when argument "a" is true or absent, and 2
 * otherwise. A shorter non-empty query shows the empty view. Every search action hides the
 * keyboard and returns true; other actions return false.
 */
package unnamed

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dornelia.foody.nowmerchant.ui.report.search.ReportSearchPresenter

class SearchEditorActionListener2(val host: ReportSearchFragment) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val binding = host.binding as FragmentSearchBinding
                if (!TextUtils.isEmpty(binding.etSearch.text)) {
                    // Length is checked before trimming, so "  abc " (6 chars) passes and "abc" is
                    // searched.
                    if (binding.etSearch.text.length > 5) {
                        val presenter = host.presenter as ReportSearchPresenter
                        val code = binding.etSearch.text.trim().toString()
                        val orderType = host.requireArguments().getBoolean("a",
                            true
                        )
                        // Loading is shown and params are set on the shared task before execute
                        // runs it.
                        presenter.view.showLoading()
                        presenter.reportSearchTask.params =
                            ReportRequest.Search(code, (if (orderType) 1 else 2).toByte())
                        presenter.execute(
                            presenter.reportSearchTask,
                            ReportSearchCallback(presenter)
                        )
                    } else {
                        host.showEmptyView()
                    }
                }
                UIUtils.hideKeyboard(binding.etSearch)
                true
            }
            else -> {
                false
            }
        }
    }
}
