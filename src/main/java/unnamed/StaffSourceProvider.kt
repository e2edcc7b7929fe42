package unnamed

internal class StaffSourceProvider(private val repository: ICancelReasonRepository) : UseCase<CancelReasonEntity.Data>() {
    /**
     * Each call returns the repository's receipt-reason source without any change.
     */
    public override fun createSource(): t77<CancelReasonEntity.Data> {
        return repository.observeReceiptReasons()
    }
}
