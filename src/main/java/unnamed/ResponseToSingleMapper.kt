package unnamed

object ResponseToSingleMapper : d97<Any, Any> {
    override fun apply(response: Any): Any {
        // Anything that is not an ApiResult throws ClassCastException. A failed result becomes an
        // error built by ViewUtils.toError instead of data.
        val result = response as ApiResult<*>
        return if (result.isSuccessful()) {
            t77.just(result.getData())
        } else {
            t77.error<Any>(ViewUtils.toError(result))
        }
    }
}
