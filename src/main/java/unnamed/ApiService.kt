/*
 * Declares reactive calls that each return an RxJava Observable: enabled and availability flags,
 * account and withdrawal summaries, merchant lists, paged item lists, and requests that take a
 * nullable token alongside their request body.
 */
package unnamed


import io.reactivex.Observable
/**
 * Api service.
 */
interface ApiService {

  fun isEnabled(): Observable<Boolean>

  fun getDefaultSummary(): Observable<BankAccountInfo>

  fun getPaymentMethod(): Observable<WithdrawSettings>

  fun getMerchants(): Observable<ArrayList<BankInfo>>

  fun getOrderSummary(token: String?, request: BankAccount): Observable<BankAccountInfo>

  fun submitRequest(token: String?, request: BankWithdrawRequest): Observable<String>

  fun isAvailable(): Observable<Boolean>

  fun getPage(indexStart: Int, indexEnd: Int): Observable<ArrayList<NamedIdItem>>

  fun getPageItems(page: Int): Observable<ArrayList<NamedIdItem>>

  fun getPaymentDetail(token: String?, request: ThresholdRequest): Observable<WithdrawSettings>
}
