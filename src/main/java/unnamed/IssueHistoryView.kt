package unnamed

import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

/**
 * The merchant's support tickets, shown by the help centre portal's history page.
 */
class IssueHistoryView : WebBrowserFragment<BasePresenter<*>>() {

    init {
        // The browser reads its arguments on create; the history page needs none from the caller.
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.fd_issue_history)
    }

    override fun getUrl(): String {
        return "${HelpCenterUrls.getHelpCenterUrl()}/portal?source=103&entry=history"
    }
}
