/*
 * Supplies the fixed log message written when the app kills itself.
 */
package unnamed

object ExitTagMessage : Function0<String> {
    override fun invoke(): String = "safelyExitOnCrash"
}
