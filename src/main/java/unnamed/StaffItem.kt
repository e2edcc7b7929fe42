package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One staff member of the restaurant as the staff screens list and edit it.
 */
@Parcelize
data class StaffItem(
    val uid: Int,
    val requestId: Int,
    val name: String?,
    val email: String?,
    val phone: String?,
    val avatarUrl: String?,
    val status: Byte,
    val staffRole: Byte,
    val isMe: Boolean
) : Parcelable {
    val userId: Int
        get() = uid

    val role: Byte
        get() = staffRole
}
