package unnamed

class ReportResponse : ErrorResponse() {
    /**
     * Stays null when the reply field is absent.
     */
    @oi2("reply")
    val report: MerchantOrderStats? = null
}
