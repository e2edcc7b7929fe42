/*
 * Supplies a fixed message, when invoked, saying the SDK is not initialized.
 */
package unnamed

object NotInitSdkMessage : () -> Any {
    override fun invoke(): String {
        return "current risk: not init sdk"
    }
}
