package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped config whose maxTimeout defaults to 10000 and whose filter list is optional.
 */
class TimeoutFilterConfig(
    @SerializedName("maxTimeout")
    var maxTimeout: Long = 10L * 1000,
    @SerializedName("filter")
    var filter: List<String>? = null
) : ReportConfig2()
