package unnamed

class ListPagingUseCase(private val repository: ShopRepository) :
    UseCase<List<DailyStats>>() {

    /**
     * Set the cursor before each run; it starts at 0.
     */
    var cursor: Long = 0

    override fun buildUseCaseObservable(): t77<List<DailyStats>> {
        return repository.fetchTransactions(cursor)
    }
}
