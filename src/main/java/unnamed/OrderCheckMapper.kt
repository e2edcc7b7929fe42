package unnamed

class OrderCheckMapper(
        val repository: VoucherRepository,
        val createOrEditVoucherParam: CreateOrEditVoucherParam
)
    : MapFunction<String, ExtendedObservable<BaseResponse>> {

    override fun apply(t: String): ExtendedObservable<BaseResponse> {
        val dataRs = repository.voucherService.createOrEditVoucher(t, createOrEditVoucherParam)
        // Only a non-null, successful response is emitted; any other result goes to the error
        // path.
        return if (dataRs != null && dataRs.isSuccess()) {
            ExtendedObservable.just(dataRs)
        } else {
            ExtendedObservable.error(dataRs)
        }
    }
}
