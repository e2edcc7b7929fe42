package unnamed

/**
 * Each call first gets the user token and then flatMaps it into the matching request function. If
 * getting the token fails, the request function is never run.
 */
class VoucherRepositoryImpl(
    val voucherService: VoucherService,
    val userRepository: UserRepository
) : VoucherRepository {

    override fun requestVouchers(param: CreateOrEditVoucherParam): t77<ErrorResponse> {
        return userRepository.token.flatMap(VoucherSendFunction(this, param))
    }

    override fun removeVoucher(param: DeleteVoucherTemplateParam): t77<Unit> {
        return userRepository.token.flatMap(ValidateResultMapper(this, param))
    }

    override fun fetchVouchers(param: VoucherTemplateListParam): t77<RatingResponse> {
        return userRepository.token.flatMap(OrderCheckMapper(this, param))
    }

    override fun hideVoucher(param: GetVoucherDetailParam): t77<ReplyResponse6> {
        return userRepository.token.flatMap(VoucherMapFunction(this, param))
    }

    override fun fetchActiveVoucher(param: GetVoucherTemplateListParam): t77<ReplyResponse8> {
        return userRepository.token.flatMap(VoucherTemplateMapper2(this, param))
    }
}
