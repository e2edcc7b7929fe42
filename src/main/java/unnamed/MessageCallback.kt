/*
 * Extends StatusView2 with a way to display a nullable message text.
 */
package unnamed

interface MessageCallback : StatusView2 {
    fun showMessage(message: String?)
}
