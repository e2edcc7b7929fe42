/*
 * Fetches the review report for the timestamp, subscribing to the repository call only after a 150
 * ms delay; timestamp stays 0 if never set.
 */
package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedViolationHistoryUseCase(
    @JvmField val repository: ShopRepository
) : UseCase<ScoreReport>() {
    @JvmField
    var timestamp: Long = 0

    public override fun execute(): Observable<ScoreReport> {
        return repository.fetchReview(timestamp)
            .delaySubscription(150, TimeUnit.MILLISECONDS)
    }
}
