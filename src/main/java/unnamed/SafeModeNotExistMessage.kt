/*
 * Singleton supplier that always returns the same fixed safe-mode text.
 */
package unnamed

internal object SafeModeNotExistMessage : () -> String {
    override fun invoke() = "safemode is not exist"
}
