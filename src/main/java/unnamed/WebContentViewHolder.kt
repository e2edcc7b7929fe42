/*
 * Shows HTML content from an InvitationHeader in a WebView inside a list row. The init block
 * enables JavaScript and installs LinkWebViewClient, which reports each finished page through the
 * refresh callback and hands every link to the enclosing fragment instead of navigating inside the
 * WebView.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

import com.dornelia.foody.nowmerchant.R

@SuppressLint("SetJavaScriptEnabled")
class WebContentViewHolder(
        itemView: View,
        listener: RefreshCallback3
) : BaseItemViewHolder2(itemView) {
    val webView: WebView = itemView.findViewById(R.id.web_view)

    override fun bindData(data: BaseListItem) {
        val header = data as? InvitationHeader
        // Other item types or empty content leave the WebView showing whatever it loaded before.
        if (header != null && header.content.isNotEmpty()) {
            webView.loadDataWithBaseURL(
                "",
                "<body style=\"margin: 0; padding: 12\">" + header.content,
                "text/html",
                "utf-8",
                ""
            )
        }
    }

    class LinkWebViewClient(private val listener: RefreshCallback3, val itemView: View) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            listener.onRefresh()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return openLink(request?.url?.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return openLink(url)
        }

        fun openLink(url: String?): Boolean {
            if (!url.isNullOrEmpty()) {
                itemView.findFragment<Fragment>().openInChrome(url)
            }

            // Returning true for every URL, including null or empty ones that open nothing, keeps
            // the WebView from loading it itself.
            return true
        }
    }

    init {
        webView.settings.javaScriptEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalFadingEdgeEnabled = false
        webView.webViewClient = LinkWebViewClient(listener, itemView)
    }
}
