package unnamed

object ApiResultUnwrapper : RxFunction<Any, Any> {

    override fun apply(o: Any): Any {
        return with(o as BaseResponse<*>) {
            // Success emits the reply unchanged, and failure emits an ErrorResponse error.
            if (success) RxObservable.just(reply) else RxObservable.error<Any>(ErrorResponse(result))
        }
    }
}
