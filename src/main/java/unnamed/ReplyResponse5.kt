/*
 * A Gson response whose "reply" JSON field maps to report, null when absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReplyResponse5 : ErrorResponse() {
    @SerializedName("reply")
    val report: PromotionListResult? = null
}
