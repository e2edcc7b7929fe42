/*
 * Pairs each incoming error with a counter from range(1, 1), which has only one value. Only the
 * first error therefore reaches DeviceNotExistRetry, and the zipped stream then completes.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class RetryAttemptsMapper(private val owner: FcmTopicUseCase) : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(attempts: Observable<Throwable>): ObservableSource<*> {
        return attempts
            .zipWith(
                Observable.range(1, 1),
                BiFunction<Throwable, Int, Pair<Throwable, Int>> { t1: Throwable, t2: Int -> Pair(t1, t2) })
            .flatMap { DeviceNotExistRetry(owner).apply(it.first) }
    }
}
