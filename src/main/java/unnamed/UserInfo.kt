/*
 * Gson model of a user's name and avatar URL, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserInfo {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("avatar_url")
    var avatarUrl: String? = null
}
