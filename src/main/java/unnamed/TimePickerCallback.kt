/*
 * Callbacks that report a selected hour, minute and Byte mode separately.
 */
package unnamed

interface TimePickerCallback {
    fun onHourSelected(hour: Int)

    fun onMinuteSelected(minute: Int)

    fun onModeSelected(time: Byte)
}
