/*
 * Maps a response to an Observable of true on success; otherwise it emits an error with the result
 * code and the reply's error message, or null when there is no reply.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

object ErrorToBooleanMapper: Function<BaseResponse<*>, Observable<Boolean>> {

  override fun apply(response: BaseResponse<*>): Observable<Boolean> {
    return if (response.isSuccess) Observable.just(true) else Observable.error(
      ErrorResponse(response.result, (response.reply as ErrorResponse2?)?.errorMessage))
  }
}
