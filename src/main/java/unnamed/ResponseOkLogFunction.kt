/*
 * Lazily builds a log message that prefixes the stored error text with "onResponseOK() >>>".
 */
package unnamed

class ResponseOkLogFunction(private val errMsg: String) : Function0<String> {
    override fun invoke(): String = "onResponseOK() >>> $errMsg"
}
