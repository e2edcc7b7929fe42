package unnamed

interface ReplyApi {

    fun fetchReplies(token: String):ErrorResponse

    fun fetchReplyOptions(token: String):ErrorResponse

    /**
     * The token comes last here and in fetchByUid, not first.
     */
    fun fetchByAuthCode(identifiers: AuthCodeHolder, token: String):ErrorResponse

    fun fetchReplyStatus(token: String):ErrorResponse

    fun fetchByUid(pickupDetails: UidHolder, token: String):ErrorResponse
}
