package unnamed

class PushNotification {
    @SerializedName("push_id")
    private var pushId: Long = 0
    @SerializedName("target")
    private var target: String? = null
    /**
     * cancelRemainTime and timeLeft default to 0 when absent.
     */
    @SerializedName("cancel_remain_time")
    private var cancelRemainTime = 0

    @SerializedName("time_left")
    private var timeLeft = 0

    @SerializedName("body")
    private var body: String? = null

    @SerializedName("title")
    private var title: String? = null
    @SerializedName("extra_data")
    private var extraData: String? = null

    public fun getBody(): String?{
        return body
    }

    /**
     * A null target reaches TargetParser as an empty string; getRawTarget returns the unparsed
     * value, which may be null.
     */
    public fun getTarget(): String {
        return TargetParser.extractCode(target ?: "")
    }

    public fun getExtraData(): String? {
        return extraData
    }

    public fun getPushId(): Long {
        return pushId
    }

    public fun getCancelRemainTime(): Int {
        return cancelRemainTime
    }

    public fun getRawTarget(): String? {
        return target
    }

    public fun getTimeLeft(): Int {
        return timeLeft
    }

    public fun getTitle(): String? {
        return title
    }
}
