package unnamed

internal object ResponseToErrorMapper : d97<BaseResponse, t77<Boolean>> {
    override fun apply(response: BaseResponse): t77<Boolean> {
        return if (response.isSuccess) {
            t77.just(true)
        } else {
            // A null reply gives a null message; other reply types fail the cast.
            val errorMsg = (response.reply as ErrorReply?)?.errorMessage
            t77.error(ErrorResponse(response.result, errorMsg))
        }
    }

}
