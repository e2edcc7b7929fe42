/*
 * Singleton function object that returns the same fixed file-creation failure message on every
 * call.
 */
package unnamed

object CreateFileErrorMessage : () -> String {
    override fun invoke(): String {
        return "Create File Failed"
    }
}
