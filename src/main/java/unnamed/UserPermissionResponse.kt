package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The permission bits of the signed-in account at one restaurant.
 */
class UserPermissionResponse : ErrorResponse() {

    @SerializedName("reply")
    private var reply: Reply? = null

    fun getReply(): Reply? = reply

    class Reply {
        @SerializedName("permission")
        private var permission: Long = 0

        fun getPermission(): Long = permission
    }
}
