/*
 * Use case whose source is whatever repository.observeReasons() returns each time createSource is
 * called.
 */
package unnamed


import io.reactivex.Observable
internal class StaffSourceProvider(private val repository: CancelReasonRepository) : UseCase<MigrationReply.Data>() {
    public override fun createSource(): Observable<MigrationReply.Data> {
        return repository.observeReasons()
    }
}
