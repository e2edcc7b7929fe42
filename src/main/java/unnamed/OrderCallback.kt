/*
 * Callback for selection, time, count, range, reset and visibility changes. onAllItemsChanged
 * defaults to forwarding its flag to onVisibilityChanged.
 */
package unnamed

interface OrderCallback {
    fun onStartTimeSelected(hrs: Int)
    fun onDaySelected(day: Int)
    fun onTimeChanged(hrs: Int, mins: Int, type: Byte)
    fun onCountChanged(count: Int)
    fun onReset()
    fun onVisibilityChanged(isVisible: Boolean)
    fun onRangeChanged(
        rangeValue: Long,
        max: Long,
        min: Long,
        totalWeight: Long
    )

    fun onAllItemsChanged(isAllItems: Boolean) = onVisibilityChanged(isAllItems)
}
