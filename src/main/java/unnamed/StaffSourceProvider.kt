package unnamed


import io.reactivex.Observable
internal class StaffSourceProvider(private val repository: ICancelReasonRepository) : UseCase<CancelReasonEntity.Data>() {
    /**
     * Each call returns the repository's receipt-reason source without any change.
     */
    public override fun createSource(): Observable<CancelReasonEntity.Data> {
        return repository.observeReceiptReasons()
    }
}
