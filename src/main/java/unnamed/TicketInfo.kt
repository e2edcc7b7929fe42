package unnamed


import com.google.gson.annotations.SerializedName
/**
 * A Gson model for a ticket; fields not present in the JSON stay zero.
 */
class TicketInfo {
    @SerializedName("ticket_id")
    val ticketId = 0

    @SerializedName("create_time")
    val createTime = 0L

    @SerializedName("status")
    val status: Byte = 0
}
