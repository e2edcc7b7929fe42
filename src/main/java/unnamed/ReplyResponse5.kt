package unnamed

class ReplyResponse5 : ErrorResponse() {
    /**
     * Stays null when the response has no reply value.
     */
    @oi2("reply")
    val report: PromotionListResult? = null
}
