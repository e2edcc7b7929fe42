/*
 * Reads push-notification target strings of the form key=value&key=value and builds an
 * OrderPushNotification from the status, code and is_asap values plus the given timestamp. Each
 * lookup takes the text after the first match of its key, up to the next '&' or the end of the
 * string.
 */
package unnamed

import android.text.TextUtils
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object TargetParser {
    @JvmStatic
    fun parseTarget(target: String, timestamp: Long): OrderPushNotification {
        // An empty target keeps these defaults: status -1, an empty code and isASAP true.
        var status = -1
        var orderCode = ""
        var isASAP = true
        if (!TextUtils.isEmpty(target)) {
            status = parseStatus(target)
            orderCode = extractParam(target, "code=")
            // For a non-empty target, isASAP is true only when the is_asap value reads as 1. A
            // missing key yields an empty string first.
            isASAP = UIUtils.parseIntOrZero(extractParam(target, "is_asap=")) == 1
        }
        return OrderPushNotification(status, orderCode, timestamp, isASAP)
    }

    /**
     * For example, "status=3&code=AB12" with key "code=" gives "AB12", and a missing key gives "".
     * The key is found by plain substring search, so it also matches inside a longer key that ends
     * with it.
     */
    fun extractParam(targetString: String, key: String): String {
        val start = targetString.indexOf(key)
        if (start >= 0) {
            var separator = targetString.indexOf('&', start + key.length)
            if (separator < 0) separator = targetString.length
            if (start < separator) return targetString.substring(start + key.length, separator)
        }
        return ""
    }

    @JvmStatic
    fun extractCode(targetString: String): String {
        val codeStart = targetString.indexOf("code=")
        if (codeStart >= 0) {
            var codeEnd = targetString.indexOf('&', codeStart + "code=".length)
            if (codeEnd < 0) codeEnd = targetString.length
            if (codeStart < codeEnd) return targetString.substring(codeStart + "code=".length, codeEnd)
        }
        return ""
    }

    @JvmStatic
    fun parseStatus(target: String): Int {
        var status = -1
        try {
            if (!TextUtils.isEmpty(target)) {
                var str = ""
                val statusStart = target.indexOf("status=")
                if (statusStart >= 0) {
                    var statusEnd = target.indexOf('&', statusStart + "status=".length)
                    if (statusEnd < 0) statusEnd = target.length
                    if (statusStart < statusEnd) str = target.substring(statusStart + "status=".length, statusEnd)
                }
                // A missing or non-numeric status makes parseInt throw. The exception is caught
                // and -1 is returned.
                status = Integer.parseInt(str)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status
    }

    /**
     * Splits the first match on '=' and returns the second piece, so regex id=\d+ on "a&id=42"
     * gives "42". A match with no '=' makes index 1 throw, and no match gives "".
     */
    fun extractRegexValue(str: String, regex: String?): String {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(str)
        if (matcher.find()) {
            val key = str.substring(matcher.start(), matcher.end())
            return key.split("=".toRegex()).toTypedArray()[1]
        }
        return ""
    }
}
