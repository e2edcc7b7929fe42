/*
 * Gson response for the login policy; isWhitelistLoginWithPassword is true only when isSuccess
 * holds and the reply flag is true, so a missing reply or field yields false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoginPolicyResponse : ErrorResponse() {

    @SerializedName("reply")
    private var reply: ReplyData? = null
    val isWhitelistLoginWithPassword: Boolean
        get() = isSuccess && reply != null && reply?.whitelistLoginWithPassword == true

    internal class ReplyData {
        @SerializedName("is_whitelist_login_with_password")
        var whitelistLoginWithPassword: Boolean = false
    }
}
