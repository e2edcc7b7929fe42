/*
 * Holds process-wide singletons; context and api are lateinit, so each must be assigned before its
 * first read.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    lateinit var context: Context
    lateinit var api: TrackerInitializer
    val sharedHelper: SuspendGate = SuspendGate()
}
