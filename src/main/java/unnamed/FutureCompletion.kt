/*
 * Mirrors a finished job's outcome onto its underlying future: success requires the future already
 * done, cancellation cancels it, and other failures set the cause, or the throwable itself.
 */
package unnamed

import java.util.concurrent.CancellationException

class FutureCompletion<R>(val jobBackedFuture: JobBackedFuture<R>) : (Throwable?) -> Unit {
  override fun invoke(throwable: Throwable?) {
    when (throwable) {
      null -> require(jobBackedFuture.underlying.isDone)
      is CancellationException -> jobBackedFuture.underlying.cancel(true)
      else -> jobBackedFuture.underlying.setException(throwable.cause ?: throwable)
    }
  }
}
