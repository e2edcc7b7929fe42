package unnamed

import io.reactivex.Observable

/**
 * Each call first reads the wallet session id, then sends it with the request.
 */
class BankRepositoryImpl(
    val walletAuthRepository: ContentRepository,
    val bankService: BankAccountApi
) : BankRepository {

    override fun getBankAccount(bankAccountId: Int): Observable<BankAccountInfo> =
        walletAuthRepository.fetchName()
            .flatMap { sessionId -> bankService.getBankAccountById(sessionId, bankAccountId) }
            .flatMap { response ->
                val account = response.reply?.getBankAccount()
                if (response.isSuccess && account != null) Observable.just(account)
                else Observable.error(ErrorResponse(response.result))
            }

    override fun getBankConfig(): Observable<Boolean> =
        walletAuthRepository.fetchName()
            .flatMap { sessionId -> bankService.getBankEditConfig(sessionId) }
            .flatMap { response ->
                if (response.isSuccess) Observable.just(response.reply?.isEditable == true)
                else Observable.error(ErrorResponse(response.result))
            }
}
