/*
 * Shared lazy log-message supplier that always yields the fixed text "init".
 */
package unnamed

object InitMessageLambda : () -> String {
    override fun invoke(): String = "init"
}
