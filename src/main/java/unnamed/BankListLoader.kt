/*
 * Loads one page of named items from the API service, using whatever number currentPage holds at
 * the moment load is called.
 */
package unnamed


import io.reactivex.Observable
class BankListLoader : UseCase<ArrayList<NamedIdItem>> {
  var currentPage: Int = 0
  val bankRepository: ApiService

  override fun load(): Observable<ArrayList<NamedIdItem>> {
    return bankRepository.getPageItems(currentPage)
  }

  constructor(bankRepository: ApiService) {
    this.bankRepository = bankRepository
  }
}
