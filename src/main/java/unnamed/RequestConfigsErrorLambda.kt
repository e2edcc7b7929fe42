/*
 * Builds a log message lazily by putting the requestConfigs() marker before the stored error text.
 */
package unnamed

class RequestConfigsErrorLambda (private val errorMsg: String): Function0<String> {
    override fun invoke(): String {
        return "requestConfigs() >>> " + errorMsg
    }
}
