/*
 * Gson model of an invitation notification on top of ErrorResponse2; only type is publicly
 * settable, while id, createTime and invitation have private setters and title and message default
 * to empty.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class InvitationNotification : ErrorResponse2() {
    @SerializedName("id") var id = 0
        private set

    @SerializedName("type") var type: Byte = 0

    @SerializedName("create_time") var createTime: Long = 0
        private set

    @SerializedName("invitation") var invitation: PriceSlashInvitationInfo? = null
        private set

    @SerializedName("title") val title: String = ""

    @SerializedName("message") val message: String = ""

}
