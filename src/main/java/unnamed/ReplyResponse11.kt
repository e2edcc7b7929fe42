/*
 * Gson model on top of ErrorResponse that exposes the nested reply read-only; its staff_role keeps
 * the GUEST ordinal when the JSON omits it.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import com.dornelia.foody.nowmerchant.core.model.UserRoleType

class ReplyResponse11 : ErrorResponse() {
    @SerializedName("reply")
    private var reply: ReplyStaff? = null

    val replyStaff: ReplyStaff?
        get() = reply

    class ReplyStaff {
        @SerializedName("staff_role")
        private val staffRole: Int = UserRoleType.GUEST.ordinal

        fun getStaffRole(): Int {
            return staffRole
        }
    }
}
