package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Fields are keyed by their SerializedName names. All of them start empty.
 */
class ThreadInfo {
    @SerializedName("thread_name")
    private var threadName: String = ""

    @SerializedName("thread_state")
    private var threadState: String = ""

    @SerializedName("dead_lock_info")
    private var deadLockInfo: String = ""

    @SerializedName("thread_stack")
    private var threadStack: String = ""
}
