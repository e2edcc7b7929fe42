/*
 * Calls a listener on the main thread every intervalMillis, the first time after one full
 * interval. It runs inside the owner's lifecycleScope, so it also stops when that scope ends.
 * start cancels any previous run before launching a new one.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeriodicTicker(private val owner: LifecycleOwner, private val intervalMillis: Long = 1000L) {

    private var cancelled = false
    private var listener: TickListener? = null
    private var job: Job? = null

    fun start(listener: TickListener) {
        cancel()

        cancelled = false
        this.listener = listener

        job = owner.lifecycleScope.launch(Dispatchers.Main) {
            if (cancelled) {
                return@launch
            }
            delay(intervalMillis)
            while (!cancelled) {
                this@PeriodicTicker.listener?.onTick()
                // Checked after onTick so that a cancel made inside the listener ends the loop
                // before another delay.
                if (cancelled) break
                delay(intervalMillis)
            }
        }
    }

    /**
     * The coroutine is cancelled directly, and it also exits at its next flag check.
     */
    fun cancel() {
        cancelled = true
        job?.cancel()
        job = null
        this.listener = null
    }

    interface TickListener {
        fun onTick()
    }
}
