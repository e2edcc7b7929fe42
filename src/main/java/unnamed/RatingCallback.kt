/*
 * Declares callbacks for a count update, a state change with a loading flag, and a possibly null
 * message.
 */
package unnamed

interface RatingCallback {
    fun onCountUpdated(count: Int)
    fun onStateChanged(state: Int, isLoading: Boolean)
    fun onMessageReceived(message: String?)
}
