/*
 * Response whose reply payload is parsed as MerchantOrderStats, or null when absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReportResponse : ErrorResponse() {
    @SerializedName("reply")
    val report: MerchantOrderStats? = null
}
