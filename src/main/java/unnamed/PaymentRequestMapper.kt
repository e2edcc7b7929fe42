/*
 * An RxJava mapping function for use in flatMap. It passes the incoming string as the first
 * argument of the bank service's enableAutoTransfer, followed by the stored token and threshold
 * request.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class PaymentRequestMapper(
  private val mRepository: WalletAuthBankRepository,
  private val mToken: String?,
  private val mRequest: ThresholdRequest
) : Function<String, Observable<MessageResponse<BankTransferHolder>>> {

  override fun apply(t: String): Observable<MessageResponse<BankTransferHolder>> {
    return mRepository.bankService.enableAutoTransfer(t, mToken, mRequest)
  }
}
