package unnamed

class PriceSlashInvitationInfo {
    @oi2("invitation_id")
    val invitationId: Int = 0

    /**
     * A Long, while invitationId is an Int; both start at 0.
     */
    @oi2("promotion_request_id")
    val promotionRequestId: Long = 0

    @oi2("price_slash_invitation")
    val priceSlashInvitation: PriceSlashInvitation? = null
}
