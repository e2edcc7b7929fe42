package unnamed


import com.google.gson.annotations.SerializedName
class BankAccountInfo {
    /**
     * The JSON key "id" maps to accountId.
     */
    @SerializedName("id")
     var accountId = 0
        private set

    @SerializedName("account_no")
     var accountNo: String? = null
        private set

    /**
     * Private with no accessor here; these fields are only filled from the payload.
     */
    @SerializedName("holder_name")
    private var holderName: String? = null

    @SerializedName("create_time")
    private var createTime: Long = 0

    @SerializedName("channel_id")
    private var channelId = 0

    @SerializedName("bank")
     var bank: BankInfo? = null
        private set
}
