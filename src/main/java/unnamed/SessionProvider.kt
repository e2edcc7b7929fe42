package unnamed


import io.reactivex.Observable
interface SessionProvider {

    /**
     * Implementations return a Observable of WithdrawConfig; SessionProviderImpl adds validation.
     */
    fun getSession(): Observable<WithdrawConfig>
}
