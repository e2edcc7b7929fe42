package unnamed

object ResponseUnwrapper2 : Function<BaseResponse<PagedResponse<Any>>, t77<List<Any>?>> {
    override fun apply(baseResponse: BaseResponse<PagedResponse<Any>>): t77<List<Any>?> {
        // A non-success response becomes an ErrorResponse built from result.
        return if (baseResponse.isSuccess()) {
            t77.just(baseResponse.reply?.results)
        } else {
            t77.error(ErrorResponse(baseResponse.result))
        }
    }
}
