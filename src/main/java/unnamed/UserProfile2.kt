/*
 * Gson model for a user profile; only uid and mobile are readable outside the class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserProfile2 {
    @SerializedName("uid")
    val uid = 0L

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("mobile")
    val mobile: String? = null

    @SerializedName("email")
    private val email: String? = null

    @SerializedName("first_name")
    private val firstName: String? = null

    @SerializedName("last_name")
    private val lastName: String? = null

    @SerializedName("avatar_url")
    private val avatarUrl: String? = null
}
