/*
 * Lazy log-message supplier that adds a fixed prefix to errMsg; a null message appears as "null".
 */
package unnamed

class RequestConfigsErrorLog(private val errMsg:String?) : () -> String {
  override fun invoke(): String  ="requestConfigs() >>> $errMsg"

}
