package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * An app resource locator sent by a web page: "<SCREEN>" optionally followed by "?" and either a
 * JSON object or a query string of parameters, e.g. "ORDER_DETAIL?orderCode=123".
 * isValid is false for an empty screen or unparseable parameters; screenId is -1 for a screen the
 * app does not know.
 */
class RL(rawValue: String) {
    val screen: String
    val params: JsonObject
    val isValid: Boolean
    val screenId: Int

    init {
        val value = rawValue.trim().substringAfter("://")
        val separator = value.indexOf('?')
        screen = (if (separator >= 0) value.substring(0, separator) else value).trim('/')
        val query = if (separator >= 0) value.substring(separator + 1) else ""
        var parsed: JsonObject? = JsonObject()
        if (query.startsWith("{")) {
            parsed = runCatching { JsonParser.parseString(query).asJsonObject }.getOrNull()
        } else if (query.isNotEmpty()) {
            for (pair in query.split('&')) {
                if (pair.isEmpty()) continue
                val key = pair.substringBefore('=')
                val param = pair.substringAfter('=', "")
                try {
                    parsed!!.addProperty(java.net.URLDecoder.decode(key, "UTF-8"), java.net.URLDecoder.decode(param, "UTF-8"))
                } catch (e: IllegalArgumentException) {
                    parsed = null
                    break
                }
            }
        }
        params = parsed ?: JsonObject()
        isValid = screen.isNotEmpty() && parsed != null
        screenId = SCREENS.indexOf(screen)
    }

    companion object {
        /**
         * The screens a locator can open; a screen's id is its index here.
         */
        private val SCREENS = listOf("ORDER_DETAIL")
    }
}
