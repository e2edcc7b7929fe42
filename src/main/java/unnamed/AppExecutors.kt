package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The app's shared executors, created on first use of this object.
 */
object AppExecutors {
    private val cpuCount = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)

    @JvmField
    val NORMAL_EXECUTOR: ExecutorService =
        Executors.newFixedThreadPool(cpuCount, NamedThreadFactory("app-normal", null))

    @JvmField
    val IO_EXECUTOR: ExecutorService =
        Executors.newCachedThreadPool(NamedThreadFactory("app-io", null))

    @JvmField
    val SCHEDULED_EXECUTOR: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(NamedThreadFactory("app-scheduled", null))

    /**
     * Runs each task on the main thread, posted after whatever the main looper already holds.
     */
    @JvmField
    val MAIN_EXECUTOR: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    @JvmField
    val DAY_TIME_EXECUTOR: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("app-daytime", null))

    /**
     * One thread at background priority, for work that must not compete with the UI.
     */
    @JvmField
    val BACKGROUND_EXECUTOR: ExecutorService =
        Executors.newSingleThreadExecutor { runnable ->
            NamedThreadFactory("app-background", null).newThread {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                runnable.run()
            }
        }
}
