package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity
import com.dornelia.foody.nowmerchant.ui.support.web.bridges.NavigateAppRLRequest

/**
 * Calls to navigate app to a RL key
 * Request: { appRL: string }
 * Response: null
 */
class NavigateAppRLHandler(var activity: Activity) :
    WebBridgeModule<NavigateAppRLRequest, Void>(activity, NavigateAppRLRequest::class.java, Void::class.java) {
    override fun getModuleName(): String {
        return "navigateAppRL"
    }

    override fun onBridgeInvoked(data: NavigateAppRLRequest?) {
        // Null data or a null appRL returns early; the raw value is logged before parsing.
        val parsed = data?.appRL?.apply {
            BridgeCalledLogger(this).let {
                AppLogger.logDebug("navigateAppRL", it)
            }
        }?.let { RL(it) } ?: return

        // Only valid ORDER_DETAIL links with a resolved screen id open a screen; all others are
        // ignored.
        if (parsed.isValid && parsed.screenId != -1 && parsed.screen == "ORDER_DETAIL") {
            val params = parsed.params
            // Only a string primitive is accepted as order code, anything else falls back to ""
            val orderCode = (if (params.has("orderCode")) params.get("orderCode") else null)
                    ?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
                    ?.takeIf { it.isString }?.asString ?: ""
            // Blank codes, including the empty fallback, open nothing.
            if (orderCode.isNotBlank()) {
                NewOrderDetailActivity.start(activity, orderCode, true)
            }
        }
    }
}
