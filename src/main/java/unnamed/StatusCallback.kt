/*
 * Callback for a status picker: an index selected, or cancelled.
 */
package unnamed

interface StatusCallback {
    fun onSelected(selectedItem: Int)
    fun onCancel()
}
