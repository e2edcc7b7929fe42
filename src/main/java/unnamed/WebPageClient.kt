/*
 * Web view client for the account binding fragment. It shows progress when a page starts and lets
 * the WebView load every URL itself. When a page finishes, it updates the button area and title,
 * then hides loading.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 页面客户端
 */
class WebPageClient(
    val webFragment: AccountBindingWebFragment
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webFragment.showProgress(false)
    }

    /**
     * Returning false in both overloads leaves navigation to the WebView, so links open inside it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The binding may not exist yet; only the UI update is skipped, the loading still ends.
        if (webFragment.hasBinding()) {
            val binding = webFragment.binding as FragmentWebWithButtonBinding
            val isSelfDomain = url?.startsWith(webFragment.baseUrl) == true
            val backVisible = if (isSelfDomain) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.buttonBackground.visibility = backVisible
            binding.actionBar.setActionTitle(binding.webView.title)
        }
        webFragment.hideLoading2()
    }
}
