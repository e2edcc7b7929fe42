/*
 * Use case whose request is the repository's isAvailable observable, passed through unchanged.
 */
package unnamed


import io.reactivex.Observable
class BankBalanceTask(private val bankRepository: ApiService) : UseCase<Boolean>() {
    override fun createRequest(): Observable<Boolean> {
        return bankRepository.isAvailable()
    }
}
