/*
 * Callback contract for an operation score result, a status change, and a retry.
 */
package unnamed

interface ResultCallback6 {
    fun onResultReceived(item: OperationScoreItem)
    fun onStatusChanged(disable: Byte)
    fun onRetry()
}
