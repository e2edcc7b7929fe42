/*
 * An event holding a countdown deadline on the elapsed-realtime clock.
 */
package unnamed

import android.os.SystemClock

class CountdownTimerItem(timeInSeconds:Int):BaseEvent(11) {
    /**
     * For example, 60 seconds gives the current elapsed time plus 60000 ms.
     */
    val expireAtMillis: Long = SystemClock.elapsedRealtime() + (timeInSeconds*1000)
}
