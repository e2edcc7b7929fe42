/*
 * Gson response model whose optional "reply" object holds an optional list of schedule settings;
 * each stays null when missing from the JSON.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReplyResponse3 : ErrorResponse() {
    @SerializedName("reply")
    val reply: Settings2? = null

    class Settings2() {
        @SerializedName("settings")
        val settings: List<ScheduleSettings>? = null
    }
}
