package unnamed

import io.reactivex.Observable

import io.reactivex.functions.Function

/**
 * Maps an BaseResponse<*> to an Observable of its reply, or to an error built by toRatingError. The
 * input must be an BaseResponse<*>.
 */
object ResultMapper : Function<Any, Any> {

  override fun apply(input: Any): Any {
    val yd = input as BaseResponse<*>
    return if (yd.isSuccess) {
      Observable.just(yd.reply)
    } else {
      Observable.error(yd.toRatingError())
    }
  }
}
