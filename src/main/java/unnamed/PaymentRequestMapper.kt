package unnamed

class PaymentRequestMapper(
  private val mRepository: WalletAuthBankRepository,
  private val mToken: String?,
  private val mRequest: ThresholdRequest
) : d97<String, t77<WithdrawSettings>> {

  /**
   * The incoming string goes first, followed by the stored token and request.
   */
  override fun apply(t: String): t77<WithdrawSettings> {
    return mRepository.service.submitPaymentRequest(t, mToken, mRequest)
  }
}
