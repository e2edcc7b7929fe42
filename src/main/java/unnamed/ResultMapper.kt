package unnamed

/**
 * Maps an ApiResult to an Observable of its reply, or to an error built by toRatingError. The
 * input must be an ApiResult.
 */
object ResultMapper : Function<Any, Any> {

  override fun apply(input: Any): Any {
    val yd = input as ApiResult<*>
    return if (yd.isSuccess) {
      Observable.just(yd.reply)
    } else {
      Observable.error(yd.toRatingError())
    }
  }
}
