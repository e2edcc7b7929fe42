package unnamed

interface ReplyApi {

    fun isWhitelistLoginWithPassword(token: String):ErrorResponse

    fun fetchBindStatus(token: String):ErrorResponse

    /**
     * The token comes last here and in fetchByUid, not first.
     */
    fun fetchByAuthCode(identifiers: AuthCodeHolder, token: String):ErrorResponse

    fun getAccountBinding(token: String):ErrorResponse

    fun fetchByUid(pickupDetails: UidHolder, token: String):ErrorResponse
}
