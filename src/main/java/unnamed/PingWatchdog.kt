/*
 * Checks whether delivered jobs run within an interval. When no ping is pending, awaitAndPing
 * records the time and hands pingJobDeliver a job that clears the pending state. After
 * intervalMillis, if that job still has not run, it reports the ping time and pingThread's
 * formatted stack through onPingResult.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

class PingWatchdog(val pingJobDeliver: (Runnable) -> Unit) {

    val state = AtomicInteger(STATE_IDLE)
    var onPingResult: ((pingTime: Long, callStack: String?) -> Unit)? = null
    var pingThread: Thread? = null
    @Volatile
    var lastPingTime = -1L
    var intervalMillis = 2_000L

    suspend fun awaitAndPing() {
        // compareAndSet keeps a single ping outstanding; while one is pending, later calls only
        // wait and report again.
        if (state.compareAndSet(STATE_IDLE, STATE_WAITING)) {
            lastPingTime = SystemClock.uptimeMillis()
            // The delivered job marks the ping as answered once it runs
            pingJobDeliver(Runnable {
                state.set(STATE_IDLE)
                SystemClock.uptimeMillis()
            })
        }
        delay(intervalMillis)
        if (state.get() != STATE_IDLE) {
            onPingResult?.invoke(lastPingTime, pingThread?.formatStack())
        }
    }

    companion object {
        private const val STATE_IDLE = 1
        private const val STATE_WAITING = 0
    }
}
