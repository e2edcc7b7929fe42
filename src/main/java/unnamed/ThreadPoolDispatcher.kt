package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.threadpool.ThreadPoolType
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Coroutine dispatcher that integrates with the thread pool to execute tasks.
 *
 * @param threadPoolType The type of thread pool to use for task execution
 */
class ThreadPoolDispatcher(private val threadPoolType: ThreadPoolType) : CoroutineDispatcher() {
    /**
     * Dispatches the given block to execute in the thread pool.
     *
     * @param context The coroutine context
     * @param block The task to execute
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            // The coroutine block is wrapped so the pool can run it as a task.
            val runnableTask = RunnableTask<Any>(block)
            if (threadPoolType != ThreadPoolType.Fixed) {
                ThreadPoolManager.InstanceHolder.INSTANCE.submitTask(
                    threadPoolType, runnableTask, 0, DEFAULT_THREADS, 0L, 0L, TimeUnit.MILLISECONDS, null, null, null, null
                )
            } else {
                Dispatchers.IO.dispatch(context, block)
            }
        } catch (e: RejectedExecutionException) {
            HamsterLog.error("AThreadPool", "Coroutine thread dispatch failed", e.stackTraceToString())
            Dispatchers.IO.dispatch(context, block)
        }
    }

    /**
     * Makes a plus operation with the given context and log a error if needed.
     *
     * @param context The coroutine context to add
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        // Once the app is initialized, adding a main-thread dispatcher throws; before that, the
        // contexts are combined normally.
        if (AppContextHolder2.isInitialized && context[ContinuationInterceptor] is MainCoroutineDispatcher) {
            val exception =
                UnsupportedOperationException("you can not plus a context running in main thread. because it's meaningless")
            if (AppContextHolder2.isInitialized) {
                throw exception
            } else {
                HamsterLog.errorWithStack("HamsterError", exception)
            }
        }
        return super.plus(context)
    }

    /**
     * Internal task implementation for running the task you supply in RunnableTask format
     */
    class RunnableTask<T>(private val block: Runnable) : TaskRunnable<Any> {
        /**
         * Returns Unit because the wrapped Runnable has no result.
         */
        override fun onDoTask(): Any {
            block.run()
            return Unit
        }
    }
}

/**
 * Threads of each pool the dispatcher creates.
 */
private const val DEFAULT_THREADS = 4
