package unnamed

import android.os.Looper
import android.util.Printer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches each message the main looper dispatches, through the looper's message logging: a line
 * starting with ">>>>>" opens a message, "<<<<<" closes it.
 */
object DispatchMonitor {
    val listeners = CopyOnWriteArrayList<UIThreadDispatchListener>()

    private val printer = Printer { line ->
        if (line.startsWith(">>>>>")) {
            listeners.forEach { it.dispatchBegin() }
        } else if (line.startsWith("<<<<<")) {
            listeners.forEach { it.dispatchEnd() }
        }
    }

    init {
        Looper.getMainLooper().setMessageLogging(printer)
    }
}
