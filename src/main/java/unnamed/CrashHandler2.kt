/*
 * Installs itself as the process-wide uncaught exception handler when the object is first
 * accessed. Each crash goes to every registered listener, then to the handler that was the default
 * before.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

object CrashHandler2 : Thread.UncaughtExceptionHandler {
    
        /**
         * Property initializers and init run in declaration order, so this reads the earlier
         * default before init replaces it with this object.
         */
        var default: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        /**
         * A concurrent queue lets listeners be added from any thread while a crash is iterating
         * over them.
         */
        val listeners: ConcurrentLinkedQueue<CrashListener> = ConcurrentLinkedQueue()
    
        init {
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    
        override fun uncaughtException(t: Thread, e: Throwable) {
            listeners.forEach { listener ->
                listener.onCrash(t, e)
            }
            default?.uncaughtException(t, e)
        }
    
        interface CrashListener {
            fun onCrash(t: Thread, e: Throwable)
        }
    
}
