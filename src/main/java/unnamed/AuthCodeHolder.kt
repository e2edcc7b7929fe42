/*
 * Holds an authorization code that Gson maps from the JSON field auth_code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AuthCodeHolder {
    @SerializedName("auth_code")
    var authCode = ""
}
