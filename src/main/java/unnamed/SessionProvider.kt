package unnamed

interface SessionProvider {

    /**
     * Implementations return a t77 of WithdrawConfig; SessionProviderImpl adds validation.
     */
    fun getSession(): t77<WithdrawConfig>
}
