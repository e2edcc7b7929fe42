/*
 * Lazy log message that puts the handleConfigsResponse prefix before the given error text when
 * invoked.
 */
package unnamed

class HandleConfigsErrorLog(private val errMsg: String) : () -> Any {

    override fun invoke(): Any {
        return "handleConfigsResponse() >>> $errMsg"
    }
}
