/*
 * Loads the default bank account summary from the API service as an Observable.
 */
package unnamed


import io.reactivex.Observable
class BankListUseCase(private val bankRepository: ApiService) :
    UseCase<BankAccountInfo>() {

    override fun load(): Observable<BankAccountInfo> {
        return bankRepository.getDefaultSummary()
    }
}
