/*
 * Builds a suspend block that waits delayMs, then runs runnable.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun runAfterDelay(delayMs: Long, runnable: Runnable): suspend CoroutineScope.() -> Unit = {
    delay(delayMs)
    runnable.run()
}
