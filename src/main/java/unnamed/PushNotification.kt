package unnamed

import com.google.gson.annotations.SerializedName

class PushNotification {
    @SerializedName("push_id")
    var pushId: Long = 0
        private set
    @SerializedName("target")
    private var targetValue: String? = null

    /**
     * The order code parsed from the target; empty when there is none.
     */
    val target: String
        get() = TargetParser.extractCode(rawTarget)

    /**
     * The unparsed target; a null target reads as an empty string.
     */
    val rawTarget: String
        get() = targetValue ?: ""
    /**
     * cancelRemainTime and timeLeft default to 0 when absent.
     */
    @SerializedName("cancel_remain_time")
    var cancelRemainTime = 0
        private set

    @SerializedName("time_left")
    var timeLeft = 0
        private set

    @SerializedName("body")
    var body: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("extra_data")
    var extraData: String? = null
        private set
}
