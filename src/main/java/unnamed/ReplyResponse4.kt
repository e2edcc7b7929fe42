package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Reply response
 *
 * @constructor Create empty Reply response
 */
class ReplyResponse4 : ErrorResponse() {

    /**
     * Stays null when no value is set from the "reply" key.
     */
    @field:SerializedName("reply")
    val reply: PrepareTimeInfo2? = null
}
