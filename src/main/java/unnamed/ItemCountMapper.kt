package unnamed

object ItemCountMapper : d97<ApiResult, t77<Int>> {

    override fun apply(it: ApiResult): t77<Int> {
        return if (it.isSuccess) {
                // A null reply or null count becomes 0; failures become the error built by
                // ViewUtils.mapToVm.
                t77.just((it.reply as ItemCount?)?.count ?: 0)
            } else t77.error(ViewUtils.mapToVm(it))
    }


}
