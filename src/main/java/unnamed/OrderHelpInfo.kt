package unnamed

class OrderHelpInfo constructor() {
    /**
     * Byte field defaulting to 0.
     */
    @JsonField("sub_type")
    var subType: Byte = 0
        private set

    /**
     * Private; only this class can read the URL. Both strings default to empty.
     */
    @JsonField("help_center_redirect_url")
    private val helpCenterUrl: String = ""

    @JsonField("order_code")
    val orderCode: String = ""
}
