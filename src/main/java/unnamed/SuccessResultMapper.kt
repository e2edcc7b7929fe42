package unnamed

/**
 * A failed response becomes an error carrying its result. A successful one emits true.
 */
object SuccessResultMapper : d97<BaseResponse, t77<Boolean>> {
    override fun apply(listResponse: BaseResponse): t77<Boolean> {
        return if (listResponse.isSuccess) t77.just(true) else t77.error(
            ErrorResponse(listResponse.result)
        )
    }
}
