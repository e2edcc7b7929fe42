package unnamed

object ResponseToDataMapper : d97<BaseResponse, t77<Any>> {
    /**
     * On success, emits the paged reply's results, or null when reply is null. A reply that is not
     * a PagedResponse throws on the cast. On failure, emits an ErrorResponse carrying only the
     * result.
     */
    override fun apply(response: BaseResponse): t77<Any> =
        if (response.isSuccess) {
            var data = response.reply as PagedResponse<*>?
            t77.just(data?.results)
        } else {
            t77.error(ErrorResponse(response.result))
        }
}
