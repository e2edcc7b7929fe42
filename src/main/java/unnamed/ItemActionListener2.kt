/*
 * Declares callbacks for refresh, dismiss, cancel, position change and error message events.
 */
package unnamed

interface ItemActionListener2 {
    fun onRefreshed()
    fun onDismiss()
    fun onCancel()
    fun onPositionChanged(position: Int)
    fun onError(message: String)
}
