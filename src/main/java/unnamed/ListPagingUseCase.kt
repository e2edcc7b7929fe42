/*
 * Fetches DailyStats from the repository for the current cursor, which is read each time the
 * observable is built.
 */
package unnamed


import io.reactivex.Observable
class ListPagingUseCase(private val repository: ShopRepository) :
    UseCase<List<DailyStats>>() {

    var cursor: Long = 0

    override fun buildUseCaseObservable(): Observable<out List<DailyStats>> {
        return repository.fetchTransactions(cursor)
    }
}
