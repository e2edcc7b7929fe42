package unnamed

/**
 * Api service.
 */
interface ApiService {

  fun isEnabled(): t77<Boolean>

  fun getDefaultSummary(): t77<BankAccountInfo>

  fun getPaymentMethod(): t77<WithdrawSettings>

  fun getMerchants(): t77<ArrayList<BankInfoOption>>

  /**
   * Methods taking a token expect it as the first argument.
   */
  fun getOrderSummary(token: String, request: BankAccount): t77<BankAccountInfo>

  fun submitRequest(token: String, request: BankWithdrawRequest): t77<String>

  fun isAvailable(): t77<Boolean>

  /**
   * Selects items by an index range, while getPageItems takes a page number.
   */
  fun getPage(indexStart: Int, indexEnd: Int): t77<ArrayList<BankInfoItem>>

  fun getPageItems(page: Int): t77<ArrayList<BankInfoItem>>

  fun getPaymentDetail(token: String, request: ThresholdRequest): t77<WithdrawSettings>
}
