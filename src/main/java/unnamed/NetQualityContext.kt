package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the network quality monitor runs with; both are set once when the monitoring SDK starts.
 */
object NetQualityContext {
    lateinit var context: Context

    lateinit var ioDispatcher: CoroutineDispatcher

    val appContext: Context
        get() = context.applicationContext ?: context
}
