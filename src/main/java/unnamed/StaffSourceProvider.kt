package unnamed


import io.reactivex.Observable
internal class StaffSourceProvider(private val repository: CancelReasonRepository) : UseCase<CancelReasonModel.Reason>() {
    /**
     * Each call returns the repository's receipt-reason source without any change.
     */
    public override fun createSource(): Observable<CancelReasonModel.Reason> {
        return repository.observeReasons()
    }
}
