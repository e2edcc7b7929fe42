/*
 * Shows a web page in a WebView with an optional action bar. onCreate clears all cookies and reads
 * the "title" argument. onViewCreated then calls setupWebView, which configures the bar, a
 * WebViewClient and the settings, and loads the "url" argument if it is not empty. Subclasses can
 * change the URL, hide the action bar or react in onPageLoaded. Links with phone, mail or message
 * schemes are handed to another app through openExternalLink, and other links are loaded in the
 * same WebView.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

open class WebBrowserFragment<P : BasePresenter<*>> : BaseViewFragment<BrowserViewBinding, P>(), FdActionBar.FdActionBarListener {
    var title: String? = null
    /**
     * Reads the "url" argument and returns an empty string when it is missing; requireArguments
     * throws if the fragment has no arguments.
     */
    open fun getUrl(): String {
        return requireArguments().getString("url").orEmpty()
    }

    open val isActionBarHidden: Boolean
        get() = false

    /**
     * binding must be non-null here, so this is only valid once the view exists, as when
     * onViewCreated calls it.
     */
    open fun setupWebView() {
        binding!!.actionBar.setVisibility(if (isActionBarHidden) View.GONE else View.VISIBLE)
        // The listener and title are only set when the bar is shown.
        if (!isActionBarHidden) {
            binding!!.actionBar.setActionListener(this)
            binding!!.actionBar.setActionTitle(title)
        }
        val webView = binding!!.webView
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // When loading finishes, the loading indicator is hidden before the onPageLoaded
                // hook runs.
                hideLoading()
                onPageLoaded()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress(false)
            }

            // With a null URL this returns false; otherwise the URL either goes to another app or
            // is loaded in this WebView, and true is returned.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                return if (openExternalLink(this@WebBrowserFragment, url)) {
                    true
                } else url?.let { view?.loadUrl(it); true } ?: false
            }

            // This overload returns true in both branches, even when view is null.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (openExternalLink(this@WebBrowserFragment, url)) {
                    true
                } else view?.loadUrl(url.orEmpty()).let { true }
            }
        })
        val settings = webView.getSettings()
        val userAgentConfig = webView.getSettings()
        val url = getUrl()
        // Help center pages get the app flag appended to the user agent
        for (urlPrefix in HelpCenterUrls.helpUrls) {
            if (url.startsWith(urlPrefix)) {
                AppLogger.logDebug(TAG, AddUaForHelpCenterProvider)
                val userAgent = userAgentConfig.userAgentString
                // The contains check keeps the flag from being appended twice if the user agent
                // already has it.
                if (userAgent != null && !userAgent.contains("nowmerchant")) {
                    AppLogger.logDebug(TAG, AddUserAgentMessage("nowmerchant"))
                    userAgentConfig.setUserAgentString("$userAgent nowmerchant")
                }
                break
            }
        }
        // JavaScript and DOM storage are enabled for every page, not only help-center ones.
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        // getUrl is read again here, so a subclass override gives the same value to setupWebView
        // and to the load.
        if (!TextUtils.isEmpty(getUrl())) {
            binding!!.webView.loadUrl(getUrl())
        }
    }

    @SuppressLint("SwallowedException")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val manager = CookieManager.getInstance()
            manager.removeAllCookies(null)
            manager.flush()
        } catch (e: AndroidRuntimeException) {
            ErrorLogger.logMessage(e, "Load WebView failed")
            parentFragmentManager.popBackStack()
            val activity = activity
            activity?.finish()
        }
        title = requireArguments().getString("title")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BrowserViewBinding {
        return BrowserViewBinding.inflate(inflater, container, false)
    }

    override fun onNavClick() {
        handleBackPress()
    }

    open fun onPageLoaded() {}
    override fun onTitleClick() {}

    /**
     * No presenter is created here; subclasses may override this to supply one.
     */
    override fun createPresenter(): P? {
        return null
    }

    override fun onRightActionClick() {}

    companion object {
        private const val TAG = "WebBrowserFragment"

        /**
         * Opens tel:, mailto:, sms:, smsto:, mms: and mmsto: links outside the WebView
         *
         * @param url - link
         * @return true if the link has one of these schemes and was handled here, otherwise false
         */
        fun openExternalLink(fragment: WebBrowserFragment<*>, url: String?): Boolean {
            // Returns true for a matching scheme even when no app could open it and the exception
            // was only logged.
            var result = false
            if (url != null && (url.startsWith("tel:")
                            || url.startsWith("mailto:")
                            || url.startsWith("sms:")
                            || url.startsWith("smsto:")
                            || url.startsWith("mms:")
                            || url.startsWith("mmsto:"))) {
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    ErrorLogger.logMessage(e, "No app to open link")
                }
                result = true
            }
            return result
        }
    }
}
