package unnamed

class PartnerStatus {
    @oi2("is_partner") var isPartner: Boolean = false
        private set
    /**
     * Null when the response has no request_info.
     */
    @oi2("request_info") var requestInfo: TicketInfo? = null
        private set
}
