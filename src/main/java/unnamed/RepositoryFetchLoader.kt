/*
 * Fetches a voucher detail reply from the data source. Because param is lateinit, it must be set
 * before load, or accessing it throws.
 */
package unnamed


import io.reactivex.Observable
class RepositoryFetchLoader : UseCase<ReplyResponse6> {
  lateinit var param: GetVoucherDetailParam
  val repository: UserDataSource

  override fun load(): Observable<ReplyResponse6> {
    return repository.fetchList(param)
  }

  constructor(repository: UserDataSource) {
    this.repository = repository
  }
}
