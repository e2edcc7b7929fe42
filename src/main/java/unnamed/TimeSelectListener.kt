/*
 * Callback receiving a picked time as hour, minute and second.
 */
package unnamed

interface TimeSelectListener {
    fun onTimeSelected(hour: Int, min: Int, second: Int)
}
