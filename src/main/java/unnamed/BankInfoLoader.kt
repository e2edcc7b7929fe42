/*
 * Loads bank account info from the repository using bankCode and request; request must be set
 * before load runs.
 */
package unnamed


import io.reactivex.Observable
class BankInfoLoader(val bankRepository: ApiService) : UseCase<BankAccountInfo>() {

    lateinit var request: BankAccount
    var bankCode: String? = null

    override fun load(): Observable<BankAccountInfo> {
        return bankRepository.getOrderSummary(bankCode, request)
    }
}
