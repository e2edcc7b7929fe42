/*
 * A Gson login body holding a username and an encrypted password, which defaults to null; account
 * and password read them back.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoginRequest(@SerializedName("username") private var username: String?, @SerializedName("encrypted_password") private var encryptedPassword: String? = null) {
    val account: String?
        get() = username

    val password: String?
        get() = encryptedPassword
}
