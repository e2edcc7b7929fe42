package unnamed

import io.reactivex.Observable

/**
 * The wallet's bank account calls of the withdraw-issue screen.
 */
interface BankRepository {
    fun getBankAccount(bankAccountId: Int): Observable<BankAccountInfo>

    /**
     * Emits whether the merchant may correct the linked bank account now.
     */
    fun getBankConfig(): Observable<Boolean>
}
