/*
 * Implements every ApiService call the same way: it first runs fetchName, then passes the result
 * to a per-call mapper built with this repository and the call's arguments, then flatMaps through
 * a shared mapper object. The name fetch therefore runs before every request, and its failure ends
 * the stream before either mapper runs.
 */
package unnamed

import io.reactivex.Observable

class WalletAuthBankRepository constructor(
    val walletAuthRepository: ContentRepository,
    val bankService: BankAccountApi
) : ApiService {

    /**
     * The mapper gets this instance, so it can reach bankService and walletAuthRepository through
     * their public properties.
     */
    override fun getPage(bankCode: Int, merchantId: Int) = walletAuthRepository.fetchName().flatMap(
        SearchPageMapper(this, bankCode, merchantId)
    ).flatMap(ResponseUnwrapper2)

    override fun getMerchants() = walletAuthRepository.fetchName().flatMap(
        RepositoryMapper(this)
    ).flatMap(ApiResultMapper)

    override fun getOrderSummary(bankCode: String?, request: BankAccount) =
        walletAuthRepository.fetchName().flatMap(
            PhoneRequestMapper(this, bankCode, request)
        ).flatMap(ResponseUnwrapper)

    override fun getPaymentDetail(method: String?, request: ThresholdRequest) =
        walletAuthRepository.fetchName().flatMap(
            PaymentRequestMapper(this, method, request)
        ).flatMap(ResultToValueMapper)

    /**
     * The Boolean return type is stated explicitly, whereas the other calls infer their type from
     * the final flatMap.
     */
    override fun isEnabled() : Observable<Boolean> =
        walletAuthRepository.fetchName().flatMap(
            BankCodeMapper(this)
        ).flatMap(ResultToBooleanMapper)

    override fun getDefaultSummary() = walletAuthRepository.fetchName().flatMap(
        SourceMapFunction(this)
    ).flatMap(ResponseToObservableMapper)

    override fun getPaymentMethod() = walletAuthRepository.fetchName().flatMap(
        SessionNameMapper(this)
    ).flatMap(PromotionIdMapper)

    override fun submitRequest(account: String?, request: BankWithdrawRequest) = walletAuthRepository.fetchName().flatMap(
        ApplyMapper(this, account, request)
    ).flatMap(ResultUnwrapMapper)

    override fun getPageItems(sessionId: Int) = walletAuthRepository.fetchName().flatMap(
        StringToResultMapper(this, sessionId)
    ).flatMap(ResponseToDataMapper)

    override fun isAvailable() : Observable<Boolean> = walletAuthRepository.fetchName().flatMap(
        StringDelegatingMapper(this)
    ).flatMap(SuccessResultMapper)
}
