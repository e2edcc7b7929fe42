package unnamed

import io.reactivex.Observable

/** The voucher calls of VoucherRepositoryImpl; the voucher tasks reach them as a UserDataSource. */
interface VoucherRepository : UserDataSource {
    fun requestVouchers(param: CreateOrEditVoucherParam): Observable<ErrorResponse>

    fun removeVoucher(param: DeleteVoucherTemplateParam): Observable<Unit>

    fun fetchVouchers(param: VoucherTemplateListParam): Observable<RatingResponse>

    fun hideVoucher(param: GetVoucherDetailParam): Observable<ReplyResponse6>

    fun fetchActiveVoucher(param: GetVoucherTemplateListParam): Observable<ReplyResponse8>

    override fun fetchProfile(param: VoucherTemplateListParam) = fetchVouchers(param)

    override fun fetchOrder(param: CreateOrEditVoucherParam) = requestVouchers(param)

    override fun deleteItem(param: DeleteVoucherTemplateParam) = removeVoucher(param)

    override fun fetchStatus(param: GetVoucherTemplateListParam) = fetchActiveVoucher(param)

    override fun fetchList(param: GetVoucherDetailParam) = hideVoucher(param)
}
