/*
 * Spreads TaskManager.build calls over idle passes of the calling thread's looper, one provider
 * per pass in list order, and drops the handler after the last.
 */
package unnamed

import android.os.Looper

class IdleFactoriesLauncher(private val idleFactories: ArrayList<FpsCollectorProvider>) {
    fun launch() {
        var currentIdlePosition = 0
        Looper.myQueue().addIdleHandler {
            val position = currentIdlePosition++
            idleFactories.getOrNull(position)
                ?.let { TaskManager.build(it) }
            // keep it for future idle
            return@addIdleHandler position < idleFactories.size - 1
        }
    }
}
