package unnamed

/**
 * Builds the query-style credentials the push broker reads from the MQTT user name and password.
 */
object QueryParams {

    @JvmStatic
    fun buildUserQuery(userId: Long, accountId: Long, accountName: String): String {
        return String.format("uid=%s&foody_uid=%s&username=%s", userId, accountId, accountName)
    }

    @JvmStatic
    fun buildAccessTokenQuery(accessToken: String?): String {
        return String.format("access_token=%s", accessToken ?: "")
    }
}
