/*
 * Executing this use case just returns the repository's isEnabled stream unchanged.
 */
package unnamed


import io.reactivex.Observable
class BankAccountUseCase(
    private val bankRepository: ApiService
) : UseCase<Boolean>() {
    override fun execute(): Observable<Boolean> {
        return bankRepository.isEnabled()

    }
}
