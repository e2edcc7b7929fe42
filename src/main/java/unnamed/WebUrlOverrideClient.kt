/*
 * Sends every link the WebView tries to load to the fragment's detail page opener and returns
 * true, so the WebView itself never navigates. Both the request-based and the older URL-based
 * overrides are handled, and a missing URL is passed on as an empty string.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebUrlOverrideClient(
    private val owner: NotificationDetailFragment
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        NotificationDetailFragment.openDetailPage(owner, request?.url?.toString() ?: "")
        return true
    }

    /**
     * Older URL-based callback that behaves the same as the request-based one above.
     */
    @Suppress("deprecation")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        NotificationDetailFragment.openDetailPage(owner, url ?: "")
        return true
    }
}
