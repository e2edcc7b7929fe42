package unnamed


import io.reactivex.Observable
class BankListUseCase2(val bankRepository: ApiService) : UseCase<ArrayList<NamedIdItem>>() {
  /**
   * The two ids of the list to load; both stay 0 until the caller sets them.
   */
  var page: Int = 0
  var size: Int = 0

  override fun load(): Observable<ArrayList<NamedIdItem>> {
    return bankRepository.getPage(page, size)
  }
}
