package unnamed

import io.reactivex.Observable

/**
 * The bank account a withdrawal was paid to. bankAccountId is set before each run.
 */
class GetBankWithdrawToTask(private val bankRepository: BankRepository) : UseCase<BankAccountInfo>() {
    @JvmField
    var bankAccountId: Int = 0

    override fun buildObservable(): Observable<BankAccountInfo> = bankRepository.getBankAccount(bankAccountId)
}
