package unnamed

object ResultToObservableMapper3 : d97<BaseResponse<Any>, t77<Any>> {
    override fun apply(result: BaseResponse<Any>): t77<Any> {
        // A failed response becomes an error carrying UIUtils.mapToVm(result), not a value.
        return if (result.isSuccess) {
            t77.just(result.reply)
        } else {
            t77.error(UIUtils.mapToVm(result))
        }
    }
}
