/*
 * Connects a WebView to PhoneLoginFragment. Both URL-override callbacks defer to handleDeepLink,
 * and its result decides whether the WebView skips loading the URL. Page start and page finish
 * drive the fragment's progress display.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebClient(private val owner: PhoneLoginFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the string "null" here rather than a null URL.
        val url = request?.url.toString()
        return PhoneLoginFragment.handleDeepLink(owner, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return PhoneLoginFragment.handleDeepLink(owner, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        owner.showProgress(false)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        owner.hideLoading2()
    }
}
