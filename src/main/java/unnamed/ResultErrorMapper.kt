package unnamed

object ResultErrorMapper : d97<BaseResponse, t77<Boolean>?> {

    override fun apply(response: BaseResponse): t77<Boolean>? = when {
        response.isSuccess -> t77.just(true)
        else -> {
            // Failure surfaces as an error stream carrying the result and, if present, the reply's
            // message.
            t77.error(
                ErrorResponse(
                    response.result,
                    (response.reply as ErrorResponse2?)?.errorMessage
                )
            )
        }
    }
}
