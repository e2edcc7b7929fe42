/*
 * Use case whose fetch returns the repository's payment-method Observable directly.
 */
package unnamed

import io.reactivex.Observable
class BankListSource(val bankRepository: ApiService)
    :
        UseCase<WithdrawSettings>() {

    public override fun fetch(): Observable<WithdrawSettings> {
        return bankRepository.getPaymentMethod()
    }

}
