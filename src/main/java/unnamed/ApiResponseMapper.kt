package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ApiResponseMapper(val status: ResponseRepository) : Function<likeStatusResponse, Observable<likeStatusResponse>> {
  /**
   * Every response goes to the push handler first and is then emitted unchanged.
   */
  override fun apply(response: likeStatusResponse): Observable<likeStatusResponse> {
    status.pushHandler.handle(response)
    return Observable.just(response)
  }
}
