/*
 * Shows one notification's HTML body in a WebView with its title and time, and reports the outcome
 * to the target fragment. onViewCreated wires the action bar and WebView, then asks the presenter
 * to load the notification whose id is in the "adfa" argument. The presenter answers through
 * showItem, isValid or showSelected, and each of these calls setActivityResult. That call passes
 * an int under "adfb" with RESULT_OK or RESULT_CANCELED. The delete option sits in a bottom dialog
 * that is built on the first right-action click and reused afterwards.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.web.WebBrowserActivity
import com.dornelia.foody.nowmerchant.ui.notification.detail.NotificationDetailPresenter

class NotificationDetailFragment : BaseViewFragment<NotificationDetailBinding, NotificationDetailPresenter>(),
    SelectionView, FdActionBar.FdActionBarListener {
    var actionDialog: BottomOptionDialog? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment so the action bar's nav, title and right-action clicks reach the
        // handlers below.
        binding!!.fdActionBar.setActionListener(this)
        with(binding!!.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isScrollbarFadingEnabled = true
            // Link navigation inside the loaded HTML is handed to WebUrlOverrideClient, which is
            // given this fragment.
            webViewClient = WebUrlOverrideClient(this@NotificationDetailFragment)
        }
        (presenter as NotificationDetailPresenter).loadNotificationDetail(requireArguments().getInt("adfa"))
    }

    override fun showItem(response: InvitationNotification) {
        // A response can arrive after the fragment is gone; touching binding then would fail.
        if (!hasBinding()) return
        with(response) {
            // RESULT_OK is reported with the loaded notification's id as soon as the detail
            // arrives, before anything is rendered.
            setActivityResult(id, Activity.RESULT_OK)
            // With a blank message the WebView is not reloaded, yet hideEmptyContent below still
            // makes it visible.
            if (message.isNotBlank())
                binding!!.webView.loadData(
                    message, "text/html", "utf-8"
                )
            binding!!.tvTitle.text = title
            // createTime is treated as seconds and turned into milliseconds, e.g. 1,700,000
            // becomes 1,700,000,000 ms.
            binding!!.tvTime.text = AppDateFormatter.formatDateTime(createTime * 1000)
            hideEmptyContent()
        }
    }

    /**
     * Swaps the WebView out for the empty view, and hideEmptyContent does the reverse; both
     * dereference binding, so call them only while the view exists.
     */
    fun showEmptyContent() {
        showEmptyView()
        binding!!.webView.visibility = View.GONE
    }

    fun hideEmptyContent() {
        hideEmptyView()
        binding!!.webView.visibility = View.VISIBLE
    }

    /**
     * Only "error_notification_not_found" is consumed: it reports RESULT_CANCELED for the
     * requested id, shows a toast and leaves the page, returning true. Any other code, including
     * null, returns false and is left to the caller.
     */
    override fun isValid(errorCode: String?): Boolean {
        if (errorCode == "error_notification_not_found") {
            setActivityResult(requireArguments().getInt("adfa"), Activity.RESULT_CANCELED)
            ToastUtils.showToastText(
                requireContext(),
                getString(R.string.notification_not_found)
            )
            handleBackPress()
            return true
        }
        return false
    }

    /**
     * Shows the fd_deleted toast, reports RESULT_CANCELED carrying type under "adfb", then leaves
     * the page.
     */
    override fun showSelected(type: Int) {
        ToastUtils.showShortToast(context, R.string.fd_deleted)
        setActivityResult(type, Activity.RESULT_CANCELED)
        handleBackPress()
    }

    /**
     * Binds views by hand in a fixed order: empty_view, fd_action_bar, tv_time, tv_title,
     * web_view. missingId is moved forward just before each lookup, so the exception names the
     * first absent view. For example, if tv_time is missing, the message names tv_time. The root
     * must be a ConstraintLayout or the cast throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationDetailBinding {
        val view = inflater.inflate(R.layout.fragment_notification_detail, container, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.empty_view
        val emptyView = view.findViewById<TextView>(R.id.empty_view)
        if (emptyView != null) {
            missingId = R.id.fd_action_bar
            val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
            if (fdActionBar != null) {
                missingId = R.id.tv_time
                val tvTime = view.findViewById<TextView>(R.id.tv_time)
                if (tvTime != null) {
                    missingId = R.id.tv_title
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    if (tvTitle != null) {
                        missingId = R.id.web_view
                        val webView = view.findViewById<WebView>(R.id.web_view)
                        if (webView != null) {
                            return NotificationDetailBinding(
                                view as ConstraintLayout, emptyView, fdActionBar, tvTime, tvTitle, webView
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The presenter gets its dependencies injected from the app's user component before it is
     * returned.
     */
    override fun createPresenter() = NotificationDetailPresenter(this)
        .also { FoodyApp.instance.userComponent.inject(it) }

    /**
     * Without a target fragment this does nothing. Otherwise it calls the target's
     * onActivityResult directly with targetRequestCode and an Intent holding type under "adfb".
     */
    fun setActivityResult(type: Int, resultCode: Int) {
        if (null != targetFragment) {
            val intent = Intent().apply {
                putExtra("adfb", type)
            }
            targetFragment!!.onActivityResult(targetRequestCode, resultCode, intent)
        }
    }

    /**
     * The dialog is built once, cached in actionDialog, and the same instance is shown on each
     * later click. Nothing happens while the fragment has no activity.
     */
    override fun onRightActionClick() {
        // show action dialog
        activity?.let { aty ->
            if (actionDialog == null) {
                val dialog = BottomOptionDialog(
                    aty, OptionListAdapter(
                        NotificationDetailClickListener(this)
                    )
                )
                (dialog.getAdapter() as? OptionListAdapter)?.apply {
                    setOptions(arrayListOf(
                        IconStyle(
                            R.drawable.ic_delete_black,
                            R.string.fd_delete_msg
                        )
                    ))
                }
                actionDialog = dialog
            }
            actionDialog!!.show()
        }
    }

    override fun onTitleClick() {
        // do nothing
    }

    override fun onNavClick() {
        handleBackPress()
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Fills placeholder query values from the presenter's dataCache, then opens the in-app
         * browser. "restaurant_id=true" gets the restaurant id and "uid=true" gets the user id;
         * for example, "...?restaurant_id=true&uid=true" with ids 42 and 7 becomes
         * "...?restaurant_id=42&uid=7". replace swaps every occurrence, and the method always
         * returns true.
         */
        @JvmStatic
        fun openDetailPage(fragment: NotificationDetailFragment, url: String): Boolean {
            var finalUrl = url
            if (url.contains("restaurant_id=true")) {
                finalUrl = url.replace(
                    "restaurant_id=true",
                    "restaurant_id=true".replace(
                        "true",
                        (fragment.presenter as NotificationDetailPresenter).dataCache.restaurantId.toString()
                    )
                )
            }
            if (url.contains("uid=true")) {
                finalUrl = finalUrl.replace(
                    "uid=true",
                    "uid=true".replace(
                        "true",
                        (fragment.presenter as NotificationDetailPresenter).dataCache.userId.toString()
                    )
                )
            }
            WebBrowserActivity.start(fragment.requireContext(), finalUrl, fragment.getString(R.string.fd_message_detail))
            return true
        }
    }
}
