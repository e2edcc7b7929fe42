/*
 * Callbacks for time ranges, refresh, index selection, toggles and status changes.
 */
package unnamed

interface ToppingCallback {
    fun onTimeRange(start: Long, end: Long)
    fun onRefresh()
    fun onIndexSelected(index: Int)
    fun onToggle(enabled: Boolean)
    fun onStatusChanged(isAvailable: Boolean, id: Int)
}
