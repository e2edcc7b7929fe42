package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class PaymentRequestMapper(
  private val mRepository: WalletAuthBankRepository,
  private val mToken: String?,
  private val mRequest: ThresholdRequest
) : Function<String, Observable<WithdrawSettings>> {

  /**
   * The incoming string goes first, followed by the stored token and request.
   */
  override fun apply(t: String): Observable<WithdrawSettings> {
    return mRepository.bankService.submitPaymentRequest(t, mToken, mRequest)
  }
}
