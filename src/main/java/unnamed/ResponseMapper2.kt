package unnamed

object ResponseMapper2 : d97<BaseResponse, t77<Any>> {
    override fun apply(baseResponse: BaseResponse): t77<Any> {
        // Success emits only a placeholder value. Failure becomes an error built by
        // UIUtils.mapToVm.
        return if (baseResponse.isSuccess()) {
            t77.just(Any())
        } else {
            t77.error(UIUtils.mapToVm(baseResponse))
        }
    }
}
