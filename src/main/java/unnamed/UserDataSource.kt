/*
 * Data-source contract with five calls, each taking its own parameter type and returning an
 * Observable; deleteItem yields only Unit, so callers learn success or error.
 */
package unnamed


import io.reactivex.Observable
interface UserDataSource {
    fun fetchProfile(param: VoucherTemplateListParam): Observable<RatingResponse>
    fun fetchOrder(param: CreateOrEditVoucherParam): Observable<ErrorResponse>
    fun deleteItem(param: DeleteVoucherTemplateParam): Observable<Unit>
    fun fetchStatus(param: GetVoucherTemplateListParam): Observable<ReplyResponse8>
    fun fetchList(param: GetVoucherDetailParam): Observable<ReplyResponse6>
}
