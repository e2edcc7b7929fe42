package unnamed

object ResultToBooleanMapper : d97<BaseResponse, t77<Boolean>> {
    /**
     * A failure becomes an error carrying response.result, so success always emits true.
     */
    override fun apply(response: BaseResponse): t77<Boolean> {
        return if (response.isSuccess) t77.just(true) else t77.error(ErrorResponse(response.result))
    }
}
