package unnamed


import com.google.gson.annotations.SerializedName
/**
 * recordTime defaults to creation time in epoch milliseconds; process defaults to empty.
 */
open class TaskRecord constructor(
    @SerializedName("taskName") val taskName: String = "unknownTask",
    @SerializedName("recordTime") var recordTime: Long = System.currentTimeMillis(),
    @SerializedName("process") var process: String? = ""
) {
    /**
     * Key of this record in the in-memory report caches: task name and record time.
     */
    val cacheKey: String
        get() = "$taskName-$recordTime"

    fun toPrintJsonString(): String = JsonUtils.gson.toJson(this)
}
