/*
 * Callback for a selected item position and for the selection being dismissed.
 */
package unnamed

interface SelectionListener {
    fun onItemSelected(position: Int)
    fun onDismiss()
}
