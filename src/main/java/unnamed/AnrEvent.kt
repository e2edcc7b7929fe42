/*
 * An ANR record tagged "anr" for Gson; its fields have private setters, so outside code only reads
 * them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AnrEvent : TaskRecord("anr") {
    @SerializedName("time")
    var time = 0L
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("processId")
    var processId = 0L
        private set
}
