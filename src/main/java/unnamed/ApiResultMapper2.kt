/*
 * Wraps a response in an Observable: one that emits its reply when isSuccess is true, otherwise
 * one that fails with the error UIUtils.mapToVm builds from that response.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ApiResultMapper2 : Function<BaseResponse<*>, Any> {
  override fun apply(baseResponse: BaseResponse<*>): Any {
    return if (baseResponse.isSuccess) {
      Observable.just(baseResponse.reply)
    } else {
      Observable.error(UIUtils.mapToVm(baseResponse))
    }
  }
}
