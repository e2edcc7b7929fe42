/*
 * Creates the shared coroutine dispatchers once, when the object is first used. They are a
 * main-thread dispatcher backed by an asynchronous Handler, plus IO, CPU and single-thread pool
 * dispatchers. Before building them, it installs an uncaught-exception handler on the thread pool
 * manager config that logs each throwable under the HamsterDispatcher tag.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.threadpool.ThreadPoolType
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HamsterDispatchers {

    @JvmField
    val mainDispatcher: HandlerDispatcher
    @JvmField
    val ioDispatcher: ThreadPoolDispatcher
    @JvmField
    val cpuDispatcher: ThreadPoolDispatcher
    @JvmField
    val singleDispatcher: ThreadPoolDispatcher

    init {
        ThreadPoolManager.instance.config.uncaughtHandler = object : ThreadPoolManager.UncaughtHandler {
            override fun uncaughtException(thread: Thread, throwable: Throwable) {
                HamsterLog.logThrowable("HamsterDispatcher", null, throwable)
            }
        }
        val mainLooper = Looper.getMainLooper()
        // Asynchronous main-thread handler; below API 28 the hidden constructor is used when present
        val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(mainLooper)
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                null
            }
            // If the reflective constructor is absent, falls back to an ordinary synchronous main
            // Handler.
            constructor?.newInstance(mainLooper, null, true) ?: Handler(mainLooper)
        }
        // Asynchronous messages are not held by sync barriers, so coroutines dispatched here are
        // not delayed behind a pending layout pass.
        mainDispatcher = handler.asCoroutineDispatcher("fast-main")
        ioDispatcher = ThreadPoolDispatcher(ThreadPoolType.IO)
        cpuDispatcher = ThreadPoolDispatcher(ThreadPoolType.CPU)
        singleDispatcher = ThreadPoolDispatcher(ThreadPoolType.Single)
    }
}
