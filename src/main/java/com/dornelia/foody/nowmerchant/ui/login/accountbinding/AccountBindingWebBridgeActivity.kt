/*
 * Shows an account binding web page in a WebView and connects it to native code through a web
 * bridge with handlers for closing the page, navigating with a language cookie and fetching a risk
 * token. On create it sets a language cookie for the page URL and passes a callback, built from
 * the activity and URL, to run when the cookie is set. Back presses go to the page if it listens
 * for them, then to the contact panel, then to WebView history, and only then to default handling.
 * The bridge follows the activity's pause, resume and destroy calls.
 */
package com.dornelia.foody.nowmerchant.ui.login.accountbinding

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar.FdActionBarListener
import com.dalveren.web.sdk.bridge.internal.BridgeMessage
import unnamed.AccountBindingWebViewCallback
import unnamed.ActivityWebBridgeBinding
import unnamed.AppCompatActivityHost
import unnamed.GetRiskTokenBridge
import unnamed.NavigateBridgeHandler
import unnamed.SetLanguageCookieLauncher
import unnamed.PopWebViewHandler
import unnamed.WebBridge

class AccountBindingWebBridgeActivity : AppCompatActivityHost(), FdActionBarListener {
    /**
     * The layout is inflated with no parent, then set as the content view in onCreate.
     */
    val binding: ActivityWebBridgeBinding by lazy {
        ActivityWebBridgeBinding.bind(
            layoutInflater.inflate(
                R.layout.acticity_web_bridge, null, false
            )
        )
    }

    /**
     * This is read once when the activity object is built, so a later language change does not
     * affect the cookie for this instance.
     */
    val language: String = FoodyApp.getInstance().languageCode

    /**
     * The bridge is built on first use, so back presses and lifecycle calls all reach the same
     * instance.
     */
    val webBridge: WebBridge by lazy {
        WebBridge.Builder().apply {
            addHandler(PopWebViewHandler(this@AccountBindingWebBridgeActivity))
            addHandler(
                NavigateBridgeHandler(
                    this@AccountBindingWebBridgeActivity,
                    SetLanguageCookieLauncher(this@AccountBindingWebBridgeActivity)
                )
            )
            addHandler(GetRiskTokenBridge(this@AccountBindingWebBridgeActivity))
        }.build()
    }

    override fun onBackPressed() {
        when {
            // the web page handles back itself when it listens for the event
            webBridge.events.contains("didTapBack") -> webBridge.channel.send(
                WebBridge.json.toJson(BridgeMessage.forEvent("didTapBack", null))
            )
            // While the contact panel is visible, back walks through its history or closes it via
            // onNavClick.
            this.binding.groupContractUs.visibility == View.VISIBLE -> {
                onNavClick()
            }
            this.binding.bridgeWebView.canGoBack() -> this.binding.bridgeWebView.goBack()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the url extra is missing, the URL falls back to an empty string instead of failing.
        val url = intent.getStringExtra("url") ?: ""
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, "language=$language",
            AccountBindingWebViewCallback(this, url)
        )

        binding.contractUsActionBar.setActionListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        webBridge.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webBridge.onPause()
    }

    override fun onResume() {
        super.onResume()
        webBridge.onResume()
    }

    /**
     * Goes back through the contact panel's WebView history. When that history has no more pages,
     * it hides the panel and shows the bridge WebView again.
     */
    override fun onNavClick() {
        if (binding.contractUsWebView.canGoBack()) {
            binding.contractUsWebView.goBack()
        } else {
            binding.groupContractUs.visibility = View.GONE
            binding.bridgeWebView.visibility = View.VISIBLE
        }
    }

    override fun onTitleClick() {
        super.onTitleClick()
    }

    override fun onRightActionClick() {
        super.onRightActionClick()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
