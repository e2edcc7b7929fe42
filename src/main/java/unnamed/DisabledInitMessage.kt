/*
 * Singleton function object whose invoke always returns the fixed text "init enable false".
 */
package unnamed

object DisabledInitMessage : () -> String {
    override fun invoke(): String {
        return "init enable false"
    }
}
