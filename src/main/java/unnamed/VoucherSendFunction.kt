package unnamed

class VoucherSendFunction(
        private val owner: VoucherRepositoryImpl,
        private val request: VoucherTemplateListParam
) : d97<String, t77<out ApiResponse>> {
    /**
     * Runs once per customer id with the same request.
     */
    override fun apply(customerId: String): t77<out ApiResponse> {
        val vd = owner.voucherService.sendVoucher(customerId, request)
        // Succeeds only for a non-null, successful response, and throws if it is not a
        // VoucherSendResponse.
        if (vd != null && vd.isSuccess)
            return t77.just(vd as VoucherSendResponse)
        return t77.error(vd)
    }
}
