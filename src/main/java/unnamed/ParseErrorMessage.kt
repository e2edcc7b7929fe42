/*
 * Builds a message on invoke: the exception message, a newline, then a parse-failure note with the
 * request data. A null message, request or data prints as "null".
 */
package unnamed

import com.dalveren.web.sdk.bridge.protocol.navigation.PopWebViewRequest

class ParseErrorMessage(private val ex: Exception, private val popWebViewRequest: PopWebViewRequest?) :
    () -> String {
    override fun invoke(): String {
        return ex.message +
                "\n" +
                String.format(
                    "fail to parse popWebViewRequest to jsonObject. popWebViewRequest data: %s",
                    popWebViewRequest?.data
                )

    }

}
