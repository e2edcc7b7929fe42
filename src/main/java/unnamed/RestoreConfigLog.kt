/*
 * Builds a log message lazily: a fixed prefix, a newline, then the stored JSON text.
 */
package unnamed

class RestoreConfigLog(private val jsonString: String) : () -> String {

    override fun invoke(): String {
        return "restoreAppGlobalConfig() >>> \n" + jsonString
    }

}
