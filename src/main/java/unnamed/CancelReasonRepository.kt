package unnamed


import io.reactivex.Observable
/**
 * Provides the cancel reason and the enabled flag, each wrapped in Observable.
 */
interface CancelReasonRepository {
    fun observeReasons(): Observable<AuthResponses.AccountResponse>
    fun observeEnabled(): Observable<Boolean>
}
