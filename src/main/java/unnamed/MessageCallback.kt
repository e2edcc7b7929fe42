package unnamed

/**
 * A StatusView that can also show a message, which may be null.
 */
interface MessageCallback : StatusView {
    fun showMessage(message: String?)
}
