/*
 * Gson model of a request signature with a timestamp, an app name and a sign, all mutable after
 * construction.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class RequestSignature {
    @SerializedName("timestamp")
    var timestamp: Long = 0
    @SerializedName("app_name")
    var appName = ""
    @SerializedName("sign")
    var sign = ""
}
