package unnamed


import io.reactivex.Observable
/**
 * Provides the cancel reason and the enabled flag, each wrapped in Observable.
 */
interface CancelReasonRepository {
    fun observeReasons(): Observable<MigrationReply.Data>
    fun observeEnabled(): Observable<Boolean>
}
