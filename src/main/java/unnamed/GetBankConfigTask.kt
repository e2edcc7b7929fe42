package unnamed

import io.reactivex.Observable

/**
 * Whether the linked bank account may be corrected now.
 */
class GetBankConfigTask(private val bankRepository: BankRepository) : UseCase<Boolean>() {
    override fun buildObservable(): Observable<Boolean> = bankRepository.getBankConfig()
}
