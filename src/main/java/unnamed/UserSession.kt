package unnamed

/**
 * The signed-in user's session as the account screens' presenters hold it.
 */
interface UserSession {
    /**
     * The wallet session id, empty when the merchant has not signed in to the wallet.
     */
    fun getWalletToken(): String?

    /**
     * The signed-in user's id.
     */
    fun getId(): Long
}
