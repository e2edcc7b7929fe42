package unnamed

import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R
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
) : TypedItem5(R.layout.item_staff_information), Parcelable {
    val userId: Int
        get() = uid

    val role: Byte
        get() = staffRole

    val phoneNumber: String?
        get() = phone

    /**
     * The e-mail line of the row.
     */
    val paymentName: String?
        get() = email

    val staffStatusName: String?
        get() = name

    val statusId: Byte
        get() = status

    /**
     * The signed-in user's own row offers no edit action.
     */
    val editDisabled: Boolean
        get() = isMe
}
