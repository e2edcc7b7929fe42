/*
 * Gson model of a price slash invitation. It holds numeric invitation and promotion request ids
 * that default to 0, and a nested invitation object that is null when absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PriceSlashInvitationInfo {
    @SerializedName("invitation_id")
    val invitationId: Int = 0

    @SerializedName("promotion_request_id")
    val promotionRequestId: Long = 0

    @SerializedName("price_slash_invitation")
    val priceSlashInvitation: PriceSlashInvitation? = null

    /**
     * The campaign is known by the invitation's id.
     */
    val campaignId: Int
        get() = invitationId
}
