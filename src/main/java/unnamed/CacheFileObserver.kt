/*
 * Watches a path through Android's FileObserver and passes each event to every registered
 * listener. Watching begins when the first listener is added under a coroutine mutex. Each event's
 * timestamp also goes into a sliding window, so a burst of eventLimit events within
 * frequencyThresholdMs is logged as an error.
 */
package unnamed

import android.os.FileObserver
import com.dalveren.hamster.base.log.HamsterLog
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias Listener = (Int, String?) -> Unit

class CacheFileObserver(
    file: File, mask: Int,
    private val eventLimit: Int = 10,
    private val frequencyThresholdMs: Long = 1000L,
) : FileObserver(file, mask) {

    private val mutex: Mutex by lazy { Mutex() }
    private val listeners: MutableList<Listener> = mutableListOf()

    suspend fun addListener(listener: Listener): CacheFileObserver {
        mutex.withLock {
            listeners.add(listener)
            // startWatching is called only when the list grows from empty to one listener.
            if (listeners.size == 1) startWatching()
        }
        return this
    }

    private val eventTimes = LinkedList<Long>()

    override fun onEvent(event: Int, path: String?) {
        val now = System.currentTimeMillis()
        eventTimes.add(now)
        // warns when eventLimit events arrived within frequencyThresholdMs
        if (eventTimes.size == eventLimit) {
            // The window holds exactly eventLimit timestamps here. With 10 and 1000 ms, ten events
            // spanning 800 ms log 800. The oldest is then dropped, so the next event fills the
            // window again.
            val timeRange = eventTimes.last - eventTimes.first
            if (timeRange < frequencyThresholdMs)
                HamsterLog.error(TAG, "[checkEventFrequently] $timeRange")
            eventTimes.removeFirst()
        }

        synchronized(listeners) {
            listeners.forEach { it(event, path) }
        }
    }

    private companion object {
        const val TAG = "CacheFileObserver"
    }
}
