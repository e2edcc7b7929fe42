package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The signed-in account the auth server returns after a login, a token exchange or a password
 * change.
 */
class AuthResponse : ErrorResponse() {

    @SerializedName("reply")
    private var reply: UserProfile? = null

    fun getReply(): UserProfile? = reply
}
