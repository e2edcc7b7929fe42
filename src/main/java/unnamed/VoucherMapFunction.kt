package unnamed

class VoucherMapFunction(
    val repository: VoucherRepositoryImpl,
    val param: GetVoucherDetailParam
) : d97<String, t77<VoucherResponse>> {

    /**
     * A null or unsuccessful response goes to t77.error. Only a successful one is cast and passed
     * to t77.just.
     */
    override fun apply(string: String): t77<VoucherResponse> {
        val response = repository.voucherService.fetchList(string, param)
        return if (response == null || !response.isSuccess()) {
            t77.error(response)
        } else t77.just(response as VoucherResponse)
    }
}
