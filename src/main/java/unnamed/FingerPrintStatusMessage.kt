package unnamed

/**
 * Builds the log text only when invoked. For example, status "OK" gives "validateFingerPrint
 * status:OK".
 */
class FingerPrintStatusMessage(private val sdkStatus: String) : () -> String {
  override fun invoke(): String {
    return "validateFingerPrint status:$sdkStatus"
  }
}
