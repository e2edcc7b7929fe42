/*
 * Supplies a fixed failure message, built only when the function is invoked.
 */
package unnamed

object ParseToadyTimeFailureMessage : () -> String {
    override fun invoke(): String {
        return "parse toadyTime return null"
    }
}
