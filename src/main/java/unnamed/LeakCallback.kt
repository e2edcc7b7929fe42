package unnamed

import com.dalveren.hamster.base.pool.KeyedWeakReference

/**
 * Hears about the leak inspection: each object put under watch, each retry, the end of the
 * retries, and the heap dump of a leak. Implement only what is needed.
 */
interface LeakCallback {
    fun onLeak(obj: Any) {}

    fun onInspectRetry(elapsedSeconds: Int, uuid: String) {}

    fun onRetryExhausted(reference: KeyedWeakReference<Any>?, leaked: Boolean) {}

    fun onDumpStart(leakName: String) {}

    fun onHprofGenerated(leakName: String) {}

    fun onDumpFinished(success: Boolean, leakName: String, outputPath: String) {}
}
