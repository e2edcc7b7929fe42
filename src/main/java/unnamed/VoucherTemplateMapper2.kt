package unnamed

class VoucherTemplateMapper2(
    val repository: VoucherRepositoryImpl,
    val request: GetVoucherTemplateListParam
) : d97<Any, t77<VoucherTemplateListResponse>> {

    /**
     * The token must be a String, or the cast throws. A null or unsuccessful response is passed on
     * as the error.
     */
    override fun apply(token: Any): t77<VoucherTemplateListResponse> {
        val responsePromise = repository.voucherService
                .fetchVoucherTemplates(token as String, request)
        return when {
            responsePromise != null && responsePromise.isSuccessful -> {
                val response =
                    responsePromise as VoucherTemplateListResponse
                t77.just(response)
            }

            else -> {
                t77.error(responsePromise)
            }
        }
    }
}
