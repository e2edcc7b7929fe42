package unnamed

/**
 * Each method takes its own parameter type, and deleteItem yields no payload.
 */
interface UserDataSource {
    fun fetchProfile(param: VoucherTemplateListParam): t77<RatingResponse>
    fun fetchOrder(param: CreateOrEditVoucherParam): t77<ErrorResponse>
    fun deleteItem(param: DeleteVoucherTemplateParam): t77<Unit>
    fun fetchStatus(param: GetVoucherTemplateListParam): t77<ReplyResponse8>
    fun fetchList(param: GetVoucherDetailParam): t77<ReplyResponse6>
}
