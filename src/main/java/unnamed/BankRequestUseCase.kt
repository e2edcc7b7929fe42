/*
 * Use case fetching withdraw settings for bankId; request must be assigned before buildRequest, or
 * lateinit throws.
 */
package unnamed


import io.reactivex.Observable
class BankRequestUseCase(private val bankRepository: ApiService) : UseCase<WithdrawSettings>() {

    var bankId: String? = null
    lateinit var request: ThresholdRequest

    override fun buildRequest(): Observable<WithdrawSettings> {
        return bankRepository.getPaymentDetail(bankId, request)
    }
}
