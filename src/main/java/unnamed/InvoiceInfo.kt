package unnamed

/**
 * Fields are filled from the JSON keys named in the annotations, and private setters leave callers
 * read-only access.
 */
class InvoiceInfo {
    @JsonName("company_name")
    var companyName: String? = null
        private set

    @JsonName("address")
    var address: String? = null
        private set

    @JsonName("tax_number")
    var taxNumber: String? = null
        private set

    @JsonName("receiver_name")
    var receiverName: String? = null
        private set

    @JsonName("receiver_address")
    var receiverAddress: String? = null
        private set

    @JsonName("receiver_phone")
    var receiverPhone: String? = null
        private set
}
