/*
 * Bridge that a web page's JavaScript calls with a JSON message, which is parsed as a
 * NotificationAction and handled by its type. A type 1 message closes the activity. A type 2
 * message either starts a call to the text after "tel:" or opens an http link in Chrome and falls
 * back to any app that can handle it. A type 6 message opens the order details only when the
 * service id is 1. A null parse result or an unknown type does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

class WebAppInterface(private val activity: Activity) {
    @JavascriptInterface
    fun postMessage(json: String?) {
        JsonUtils.fromJson(json, NotificationAction::class.java)?.run {
            // 1: close the page, 2: open a link, 6: show an order
            when (type.toInt()) {
                1 -> activity.finish()
                2 -> {
                    // A null url becomes empty and matches neither prefix, so nothing happens.
                    val url = this.url.orEmpty()
                    when {
                        url.startsWith("tel:") -> DeviceIdHolder.callPhone(activity, url.substring(4))
                        url.startsWith("http") -> {
                            // Try Chrome first, then any app that handles the link
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.setPackage("com.android.chrome")
                            // runCatching absorbs the failure when Chrome cannot take the link.
                            // Clearing the package lets the system choose an app, and a second
                            // failure is dropped without notice.
                            if (runCatching { activity.startActivity(intent) }.isFailure) {
                                intent.setPackage(null)
                                runCatching { activity.startActivity(intent) }
                            }
                        }
                    }
                }
                6 -> {
                    val info = orderInfo
                    if (info != null && info.foodyServiceId == 1) {
                        NewOrderDetailActivity.start(activity, info.orderCode, true)
                    }
                }
            }
        }
    }
}
