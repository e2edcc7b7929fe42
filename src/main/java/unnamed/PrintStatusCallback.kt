/*
 * Callbacks keyed by an int id for state changes, item updates, progress, errors, cancellation and
 * retries.
 */
package unnamed

interface PrintStatusCallback {
	fun onStateChanged(id: Int, initInserted: Boolean)

	fun onItemsUpdated(id: Int, items: MutableList<PhotoRef>, requestId: Int)

	fun onError(id: Int)

	fun onCancelled(id: Int)

	fun onProgressChanged(id: Int, add: Boolean, position: Int)

	fun onRetry(id: Int)
}
