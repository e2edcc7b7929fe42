package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The staff server's calls. Every call takes the access token first, runs on the calling thread
 * and returns the parsed reply, or an ErrorResponse when the call failed.
 */
interface StaffContract {
    fun getStaffList(token: String, param: StaffListQuery): ErrorResponse

    fun createStaff(token: String, input: CreateStaffRequest): ErrorResponse

    fun updateStaff(token: String, input: UpdateStaffRequest): ErrorResponse

    class StaffListQuery(
        @SerializedName("restaurant_id")
        val restaurantId: Long)

    class CreateStaffRequest(
        @SerializedName("restaurant_id")
        val restaurantId: Long,
        @SerializedName("staff")
        val staff: UserInfo2) {

        /**
         * A new staff member is invited by e-mail or phone, with a status and a role code.
         */
        constructor(restaurantId: Long, email: String?, phone: String?, status: Byte, role: Byte) :
            this(restaurantId, UserInfo2(0, 0, email, phone, status, role))
    }

    class UpdateStaffRequest(
        @SerializedName("restaurant_id")
        val restaurantId: Long,
        @SerializedName("staff")
        val staff: UserInfo2) {

        /**
         * An existing staff member, named by user id and request id, gets a new status and role.
         */
        constructor(restaurantId: Long, uid: Int, requestId: Int, status: Byte, role: Byte) :
            this(restaurantId, UserInfo2(uid, requestId, null, null, status, role))
    }

    /**
     * A list call fills users; a create or update call fills user.
     */
    open class Response : ErrorResponse() {
        @SerializedName("reply")
        val reply: Reply? = null

        class Reply {
            @SerializedName("users")
            val users: List<UserInfo2>? = null

            @SerializedName("user")
            val user: UserInfo2? = null

            fun toUserInfo(): UserInfo2? = user

            companion object {
                fun toUserInfo(reply: Reply): UserInfo2? = reply.toUserInfo()
            }
        }
    }

    class StaffListResponse : Response()

    class StaffResponse : Response()
}
