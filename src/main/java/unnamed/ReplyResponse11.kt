package unnamed

import com.dornelia.foody.nowmerchant.core.model.UserRoleType

class ReplyResponse11 : ErrorResponse() {
    @oi2("reply")
    private var reply: ReplyStaff? = null

    val replyStaff: ReplyStaff?
        get() = reply

    class ReplyStaff {
        /**
         * Starts as the guest role value, so an unset staff_role reads as guest.
         */
        @oi2("staff_role")
        private val staffRole: Int = UserRoleType.GUEST.value

        fun getStaffRole(): Int {
            return staffRole
        }
    }
}
