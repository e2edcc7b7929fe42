package unnamed

object ApiResultMapper : RxFunction<Any, Any> {

    override fun apply(o: Any): Any {
        return with(o as BaseResponse<*>) {
            // Success emits only the page's results, and failure becomes an ErrorResponse error.
            if (success) {
                val response = reply as PagedResponse<*>?
                RxObservable.just(response?.results)
            } else {
                RxObservable.error<Any>(ErrorResponse(result))
            }
        }
    }
}
