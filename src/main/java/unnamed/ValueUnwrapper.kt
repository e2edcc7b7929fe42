package unnamed

object ValueUnwrapper : d97<Any, Any> {
    /**
     * Throws ClassCastException unless value is ApiResult. A failure carries only result.
     */
    override fun apply(value: Any): Any =
        with(value as ApiResult) {
            if(isSuccess) t77.just(reply)
            else t77.error<Any>(ApiResponse(result))
        }
}
