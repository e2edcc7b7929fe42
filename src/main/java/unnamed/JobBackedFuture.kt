package unnamed

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Future tied to a coroutine Job. Every Future method delegates to the underlying SettableFuture,
 * so cancelling this future does not touch the job. A completion handler given this object is
 * registered on the job, so the job's end can settle the future.
 */
class JobBackedFuture<R: Any?>(
    val job: Job,
    val underlying: SettableFuture<R> = SettableFuture.create()
): ExecutableFuture<R> {

    override fun get(): R = underlying.get()

    override fun get(timeout: Long, unit: TimeUnit): R = underlying[timeout, unit]

    override fun isDone(): Boolean = underlying.isDone

    override fun isCancelled(): Boolean = underlying.isCancelled

    override fun addListener(listener: Runnable, executor: Executor) = underlying.addListener(
        listener, executor
    )

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = underlying.cancel(
        mayInterruptIfRunning
    )

    init {
        // Runs after the properties are set, so underlying already exists. If the job has already
        // finished, invokeOnCompletion runs the handler right away.
        job.invokeOnCompletion(FutureCompletion(this))
    }
}
