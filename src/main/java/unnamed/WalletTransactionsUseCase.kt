/*
 * Use case loading detail for the current cursor; a null cursor is passed straight through.
 */
package unnamed

class WalletTransactionsUseCase(private val repository: OverviewSource) :
  UseCase<PagedResultResponse>() {
  var cursor: String? = null

  override fun buildObservable() =
    repository.loadDetail(cursor)
}
