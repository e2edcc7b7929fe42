/*
 * Handles the result that a web view sends back through the bridge. The JSON payload is turned
 * into an activity result, and the activity is then always closed.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonParser
import com.dalveren.web.sdk.bridge.protocol.navigation.PopWebViewRequest
import java.io.StringReader

class PopWebViewHandler(val activity: Activity) : PopWebViewBridgeModule(activity) {

    override fun handleWebViewResult(data: PopWebViewRequest?) {
        var parseFailed = false
        var originData: String? = null
        val param = data
        try {
            originData = param?.data
            // Null data makes StringReader throw, and JSON that is not an object makes
            // asJsonObject throw. Both are caught below.
            val jsonObject = JsonParser.parseReader(StringReader(originData)).asJsonObject

            // A missing or non-numeric status becomes -1.
            val status = jsonObject.optPrimitive("status")?.takeIf { it.isNumber }?.asInt ?: -1
            val intent = Intent().putExtra("status", status)
            // Only status 3 carries an auth code. A missing code is stored as an empty string.
            if (status == 3) {
                val authCode = jsonObject.optPrimitive("auth_code")?.takeIf { it.isString }?.asString ?: ""
                intent.putExtra("auth_code", authCode)
            } else {
                AppLogger.logInfo("PopWebViewModuleImpl", BindAccountFailMessage(param))
            }
            // The result code is always RESULT_CANCELED. Callers must read the "status" extra to
            // tell outcomes apart.
            activity.setResult(Activity.RESULT_CANCELED, intent)
        } catch (e: Exception) {
            parseFailed = true
            AppLogger.logInfo("PopWebViewModuleImpl", ParseErrorMessage(e, param))
        }

        // On a parse failure the result carries no extras.
        if (parseFailed) {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }
}
