/*
 * Fetches order-status summaries for the pageId and status fields, which callers set before
 * fetchData runs.
 */
package unnamed


import io.reactivex.Observable
class ConfigRequestTask constructor(private val repository: RestaurantApi) : UseCase<SummariesResponse>() {
  
  var status: Byte = 0
  var pageId: Long = 0
  override fun fetchData(): Observable<SummariesResponse> {
    return repository.getOrderStatus(pageId, status)
  }
}
