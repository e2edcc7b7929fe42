/*
 * Callback for a view that reports an edited value at a position, or a changed range together with
 * its limits.
 */
package unnamed

interface ViewUpdateListener {
    fun onValueChanged(position: Int, value: Double)

    fun onRangeChanged(start: Long, end: Long, limitStart: Long, limitEnd: Long)
}
