/*
 * Builds a javascript: URL that assigns gson JSON of the user, restaurant, token and optional
 * order info to window.__HELP_CENTER_DATA__. As a Callable, it reads the task's cached data only
 * when call() runs.
 */
package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp
import java.util.concurrent.Callable

class HelpCenterDataProvider(private val task: HelpCenterDataTask) : Callable<String> {
    override fun call(): String {
        with (task) {
            val user = dataCache.user
            // A null user name becomes an empty string.
            val userConfig = UserConfig(user.uid, user.name ?: "",
                FoodyApp.getInstance().languageCode, hideNavigationBar)
            val token = AppTokenRequest(dataCache.merchantToken)
            // Order info is attached only for a non-empty orderCode; otherwise null is passed.
            val serviceRequest = (if (orderCode.isNullOrEmpty()) null else ServiceOrderInfo(orderCode ?: "", foodyServiceId))
            val paymentRequest = PaymentRequest(dataCache.restaurantId, token, serviceRequest, userConfig)
            // The result is shaped as javascript:(window.__HELP_CENTER_DATA__={...}), with the
            // JSON in place of the braces.
            return StringBuilder("javascript:(window.__HELP_CENTER_DATA__=")
                    .append(JsonUtils.gson.toJson(paymentRequest))
                    .append(')')
                    .toString()
        }
    }
}
