/*
 * Fragment that shows the help-center portal in a WebView. It tags the user agent, registers a
 * JavaScript interface and a page bridge, and answers web file choosers through a photo picker. On
 * view creation the presenter starts two tasks, and content it delivers is stored and loaded into
 * the page. Back presses first walk the WebView history, then go to the page's bridge. A token can
 * reload the portal with an added query parameter.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.support.web.WebSupportCenterPresenter
import hai.ithust.photopicker.PhotoPickerActivity

/**
 * Fragment for web support center that handles file uploads and navigation
 */
class WebSupportCenterFragment : WebBrowserFragment<WebSupportCenterPresenter>(), WebSupportCenterView {

    /**
     * UPLOAD_IMAGE_CODE ties picker launches to onActivityResult, and INITIAL_VALUE is the default
     * service type.
     */
    companion object {
        private const val TAG = "WebSupportCenterFragment"
        const val INITIAL_VALUE = 0
        private const val UPLOAD_IMAGE_CODE = 14
    }

    /**
     * Built in onCreate and registered in setupWebView, so onCreate must run first or lateinit
     * access throws.
     */
    private lateinit var callback: OnBackPressedCallback
    /**
     * Set by onSupportContentLoaded and loaded by onPageLoaded.
     */
    private var pendingUrl: String? = null
    private var webView: WebView? = null
    private var actionBar: FdActionBar? = null
    /**
     * At most one chooser is pending. Each path answers it once, then clears it: a newer chooser,
     * a permission refusal, the picker result, or permissions missing on resume.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var needUpdateTheme: Boolean = false

    /**
     * Built once on first access. A null result while detached is cached too, so later calls still
     * get null.
     */
    private val bridgeLazy by lazy {
        activity?.let { activity ->
            WebBridge.Builder()
                .addHandler(NavigateAppRLHandler(activity))
                .build()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start, so every back press goes to onNavClick while the view is alive.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavClick()
            }
        }
        // False when arguments or the key are missing.
        needUpdateTheme = arguments?.getBoolean("need_update_theme", false) ?: false
    }

    override fun setupWebView() {
        super.setupWebView()
        // Kept outside the binding for showMessage and onDestroy.
        webView = binding!!.webView
        actionBar = binding!!.actionBar
        binding!!.webView.apply {
            // Removed again in onDestroyView.
            addJavascriptInterface(WebAppInterface(requireActivity()), "ReactNativeWebView")
            
            settings.let { webSettings ->
                webSettings.userAgentString?.let { userAgent ->
                    if (!userAgent.contains("nowmerchant")) {
                        AppLogger.logDebug("WebBrowserFragment", AddUserAgentMessage("nowmerchant"))
                        webSettings.userAgentString = "$userAgent nowmerchant"
                    }
                }
            }
            
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // A null title clears the action bar title.
                    actionBar?.setActionTitle(title ?: "")
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Cancel previous callback if it exists
                    this@WebSupportCenterFragment.filePathCallback?.onReceiveValue(null)
                    
                    this@WebSupportCenterFragment.filePathCallback = filePathCallback
                    
                    // Check permissions
                    val context = activity
                    // Runtime checks apply only from API 23; older versions skip them.
                    if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val hasPermissions = PhotoPermissions.PERMISSIONS.all { permission ->
                            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                        }
                        
                        if (!hasPermissions) {
                            ActivityCompat.requestPermissions(
                                context,
                                PhotoPermissions.PERMISSIONS,
                                103
                            )
                            // The chooser is cancelled at once and true is returned, so the user
                            // must start the upload again after granting.
                            this@WebSupportCenterFragment.filePathCallback?.onReceiveValue(null)
                            this@WebSupportCenterFragment.filePathCallback = null
                            return true
                        }
                    }
                    
                    // Picker extras: theme from getSessionCount(), MAX_COUNT 4, preview off, and
                    // an empty original-photo list.
                    val bundle = Bundle().apply {
                        putInt("THEME", FoodyApp.AppAccessor.getInstance().getSessionCount())
                        putInt("MAX_COUNT", 4)
                        putBoolean("PREVIEW_ENABLED", false)
                        putParcelableArrayList("ORIGINAL_PHOTOS", ArrayList())
                    }
                    val intent = Intent()
                    val hostActivity = requireActivity()
                    // If there is no activity or PermissionChecker fails, no picker starts and the
                    // callback stays stored until a later chooser call replaces it.
                    activity?.let { activityContext ->
                        if (PermissionChecker.hasPermissions(activityContext)) {
                            intent.setClass(hostActivity, PhotoPickerActivity::class.java)
                            intent.putExtras(bundle)
                            startActivityForResult(intent, UPLOAD_IMAGE_CODE)
                        }
                    }
                    return true
                }
            }
        }

        // Attached after the WebView is configured.
        getBridge()?.attach(binding!!.webView)

        // Tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onPageLoaded() {
        // Guards calls that arrive after the fragment is detached.
        if (!isAdded) return

        // Nothing loads until content has arrived and is non-empty.
        if (pendingUrl.isNullOrEmpty().not()) {
            binding!!.webView.run {
                val info = pendingUrl.orEmpty()
                AppLogger.logDebug(TAG) { "injectJsInfo() >>> info: $info" }
                loadUrl(info)
            }
        }
    }


    private fun getBridge(): WebBridge? = bridgeLazy

    override fun onNavClick() {
        if (!isResumed) return
        // Page history is used first, so back steps within the portal before leaving.
        if (binding!!.webView.canGoBack()) {
            binding!!.webView.goBack()
            return
        }

        // With no history, the page's WebBridge.goBack() runs and its result goes to
        // FinishOnFalseCallback; if the call throws, the activity finishes.
        runCatching {
            binding!!.webView.evaluateJavascript(
                "WebBridge.goBack()",
                FinishOnFalseCallback(this)
            )
        }.onFailure {
            activity?.finish()
        }
    }

    override val isActionBarHidden: Boolean
        get() = false

    override fun onResume() {
        super.onResume()
        if (needUpdateTheme) {
            applyStatusBarTheme()
        }
        // Permissions may be revoked while paused, so a pending chooser is cancelled then.
        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val hasPermissions = PhotoPermissions.PERMISSIONS.all { permission ->
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                }
                
                if (!hasPermissions) {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
        // Bridge lifecycle follows the fragment's resume and pause.
        getBridge()?.onResume()
    }

    override fun showMessage(token: String) {
        AppLogger.logDebug(TAG) { "onCSFillToken() >>> token received" }
        runCatching {
            // Example: with "e" set to "abc" and token "T", the URL becomes the portal URL plus
            // "&entry=abc&csFillToken=T". Errors are only logged, and the page stays as it was.
            val url = Uri.parse(getUrl())
                .buildUpon()
                .appendQueryParameter("csFillToken", token)
                .build()
                .toString()
            webView?.loadUrl(url)
        }.onFailure { throwable ->
            AppLogger.logInfo(TAG) { "onCSFillToken() >>> failed reload, error: ${throwable.message}" }
        }
    }

    override fun getUrl(): String {
        // A missing or empty "e" argument gives the bare portal URL.
        val source = requireArguments().getString("e", "")
        var url = "${HelpCenterUrls.getHelpCenterUrl()}/portal?source=103"
        if (source.isEmpty()) {
            return url
        }
        url += "&entry=$source"
        return url
    }

    override fun createPresenter(): WebSupportCenterPresenter {
        // Dependencies are injected before the presenter is returned, so its fields are ready for
        // onViewCreated.
        val presenter = WebSupportCenterPresenter(this)
        FoodyApp.AppAccessor.getInstance().getUserComponent()
            .inject(presenter)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order code from "a" may be null, and the service type from "b" defaults to
        // INITIAL_VALUE.
        val orderCode = requireArguments().getString("a")
        val serviceType = requireArguments().getInt("b", INITIAL_VALUE)
        val presenter = presenter as WebSupportCenterPresenter
        
        // The navigator is configured in place and passed as the first task's input.
        val args = presenter!!.navigator.apply {
            this.orderCode = orderCode
            this.foodyServiceId = serviceType
            this.hideNavigationBar = arguments?.getBoolean("hide_navigation_bar", false) ?: false
        }
        
        presenter!!.analytics.params = TokenParameter(orderCode, serviceType)

        // The first task uses the navigator and reports to WebSupportCenterCallback.
        presenter!!.subscribeTask(
            args,
            WebSupportCenterCallback(presenter)
        )

        presenter!!.analytics.params = TokenParameter(orderCode, serviceType)
        // The second task uses the analytics object and reports to SupportCenterResponseHandler.
        presenter!!.subscribeTask(
            presenter!!.analytics,
            SupportCenterResponseHandler(presenter)
        )
    }

    override fun onPause() {
        super.onPause()
        getBridge()?.onPause()
    }

    override fun onSupportContentLoaded(inputText: String) {
        // Stored before loading so a later onPageLoaded call can load it again.
        pendingUrl = inputText
        onPageLoaded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        if (requestCode == UPLOAD_IMAGE_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra becomes an empty array rather than null.
                val results = data
                    .getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")
                    .orEmpty()
                filePathCallback?.onReceiveValue(results.toTypedArray())
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            // Cleared for any result with this code, so the callback is never answered twice.
            filePathCallback = null
        }
    }

    override fun onDestroyView() {
        // Done before super so the binding's WebView is still reachable.
        binding!!.webView.removeJavascriptInterface("ReactNativeWebView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached WebView is destroyed, then the bridge is told to clean up.
        webView?.destroy()
        getBridge()?.onDestroy()
    }
}
