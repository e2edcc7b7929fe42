package unnamed

import io.reactivex.Observable

interface VoucherRepository {
    fun requestVouchers(param: CreateOrEditVoucherParam): Observable<ErrorResponse>

    fun removeVoucher(param: DeleteVoucherTemplateParam): Observable<Unit>

    fun fetchVouchers(param: VoucherTemplateListParam): Observable<RatingResponse>

    fun hideVoucher(param: GetVoucherDetailParam): Observable<ReplyResponse6>

    fun fetchActiveVoucher(param: GetVoucherTemplateListParam): Observable<ReplyResponse8>
}
