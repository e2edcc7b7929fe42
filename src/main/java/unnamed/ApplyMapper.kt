package unnamed

class ApplyMapper(
    val owner: WalletAuthBankRepository,
    val token: String?,
    val request: BankWithdrawRequest
) : d97<String, t77<BaseResponse<String>>> {

    /**
     * The requestId comes from upstream; token and request were fixed when this mapper was made.
     */
    override fun apply(requestId: String): t77<BaseResponse<String>> {
        return owner.service.withdraw(requestId, token, request)
    }
}
