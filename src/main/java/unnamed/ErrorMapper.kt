package unnamed

/**
 * Emits true for a successful response. Otherwise it emits an error carrying the result code and
 * the message, which is null when there is no reply.
 */
object ErrorMapper : d97<BaseResponse<*>, t77<*>> {
    override fun apply(response: BaseResponse<*>): t77<*> {
        return if (response.isSuccess) {
            t77.just<Boolean>(true)
        } else t77.error(
            ResponseException(
                response.result,
                (response.reply as ErrorResponse?)?.errorMessage
            )
        )
    }
}
