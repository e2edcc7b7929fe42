/*
 * Voucher repository in which each call takes the user token observable and flatMaps it into a
 * function object built from this repository and the request parameters. Every request therefore
 * waits for a token, and each token emission starts one request. An error from the token stream
 * reaches the caller without running the request.
 */
package unnamed


import io.reactivex.Observable
class VoucherRepositoryImpl(
    val voucherService: ApiRequestCreator,
    val userRepository: UserRepository
) : VoucherRepository {

    override fun requestVouchers(param: CreateOrEditVoucherParam): Observable<ErrorResponse> {
        return userRepository.token.flatMap(OrderCheckMapper(this, param))
    }

    override fun removeVoucher(param: DeleteVoucherTemplateParam): Observable<Unit> {
        return userRepository.token.flatMap(ValidateResultMapper(this, param))
    }

    override fun fetchVouchers(param: VoucherTemplateListParam): Observable<RatingResponse> {
        return userRepository.token.flatMap(VoucherSendFunction(this, param))
    }

    override fun hideVoucher(param: GetVoucherDetailParam): Observable<ReplyResponse6> {
        return userRepository.token.flatMap(VoucherMapFunction(this, param))
    }

    override fun fetchActiveVoucher(param: GetVoucherTemplateListParam): Observable<ReplyResponse8> {
        return userRepository.token.flatMap(VoucherTemplateMapper2(this, param))
    }
}
