/*
 * Callback that receives a new range as from and to millisecond values.
 */
package unnamed

interface TimeRangeListener {
    fun onTimeRangeChanged(fromMillis: Long, toMillis: Long)
}
