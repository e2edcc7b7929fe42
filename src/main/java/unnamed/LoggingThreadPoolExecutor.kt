/*
 * Extends a thread pool so that a failure of a task run as a Future is rethrown on the worker
 * thread after it finishes. The failure is wrapped in a RuntimeException. This only happens while
 * AppContextHolder2.isInitialized is true.
 */
package unnamed

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LoggingThreadPoolExecutor(corePoolSize: Int, maximumPoolSize: Int, keepAliveTime: Long, unit: TimeUnit, workQueue: BlockingQueue<Runnable>, threadFactory: ThreadFactory) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory) {
    override fun afterExecute(r: Runnable, t: Throwable?) {
        super.afterExecute(r, t)
        var throwableOf: Throwable? = null
        // A FutureTask stores its own exception and reports t as null, so the cause has to be read
        // through get().
        if (t == null && r is Future<*>) {
            val future = r as Future<*>
            // isDone keeps get() from blocking, and cancelled futures are skipped because get()
            // would throw CancellationException.
            if (future.isDone && !future.isCancelled) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    throwableOf = null
                } catch (e: ExecutionException) {
                    throwableOf = e.cause
                } catch (e: Throwable) {
                    // Only failures of the task itself are rethrown
                    throwableOf = null
                }
            }
        }
        // Without the flag, task failures are dropped silently.
        if (throwableOf != null && AppContextHolder2.isInitialized) {
            throw RuntimeException(throwableOf)
        }
    }
}
