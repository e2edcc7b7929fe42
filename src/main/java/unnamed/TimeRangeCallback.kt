/*
 * Callback for a picked time range with its row position and mode, or for a picked date given as a
 * timestamp.
 */
package unnamed

import java.util.Calendar

interface TimeRangeCallback {
    fun onTimeRangeSelected(position: Int, start: Calendar, end: Calendar, mode: Byte)
    fun onDateSelected(timestamp: Long)
}
