package unnamed

class BankAccountInfo {
    /**
     * The JSON key "id" maps to accountId.
     */
    @oi2("id")
     var accountId = 0
        private set

    @oi2("account_no")
     var accountNo: String? = null
        private set

    /**
     * Private with no accessor here; these fields are only filled from the payload.
     */
    @oi2("holder_name")
    private var holderName: String? = null

    @oi2("create_time")
    private var createTime: Long = 0

    @oi2("channel_id")
    private var channelId = 0

    @oi2("bank")
     var bank: BankInfo? = null
        private set
}
