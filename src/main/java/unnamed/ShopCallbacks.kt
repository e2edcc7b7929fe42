/*
 * Extends StatusView2 with retry, message, enabled-state and close callbacks.
 */
package unnamed

interface ShopCallbacks : StatusView2 {
    fun onRetry()
    fun onMessage(message: String?)
    fun isEnabled(): Boolean
    fun onClose()
}
