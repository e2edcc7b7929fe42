package unnamed

object ResultToObservableMapper :
    d97<BaseResponse<*>, t77<*>> {
    override fun apply(response: BaseResponse<*>): t77<*> {
        // Success emits the reply; failure emits an ErrorResponse built from result.
        return if (response.isSuccess) t77.just(response.reply) else t77.error<Any>(
            ErrorResponse(
                response.result
            )
        )
    }
}
