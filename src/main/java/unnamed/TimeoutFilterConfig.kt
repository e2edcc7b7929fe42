package unnamed

/**
 * maxTimeout defaults to 10 * 1000 = 10,000; filter defaults to null.
 */
class TimeoutFilterConfig(
    @SerializedKey("maxTimeout")
    var maxTimeout: Long = 10L * 1000,
    @SerializedKey("filter")
    var filter: List<String>? = null
) : ReportConfig2()
