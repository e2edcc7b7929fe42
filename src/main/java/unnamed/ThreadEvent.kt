/*
 * Task record of type "thread" that holds a count and a start duration, serialized as cnt and
 * startDuration.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ThreadEvent : TaskRecord("thread") {
    @SerializedName("cnt")
    var count: Int = 0

    @SerializedName("startDuration")
    var startDuration: Long = 0L
}
