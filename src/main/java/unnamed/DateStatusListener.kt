/*
 * Callback that receives a status byte together with its Date.
 */
package unnamed

import java.util.Date

interface DateStatusListener {
    fun onStatusChanged(status: Byte, date: Date)
}
