/*
 * Gson response whose URL accessor reads the nested "reply" object and falls back to an empty
 * string when that object is absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class AccountBindingResponse : ErrorResponse() {
    @SerializedName("reply")
    private var reply: BindingUrlReply? = null

    val replyBindingUrl: String
        get() = reply?.bindingUrl ?: ""

    class BindingUrlReply {
        @SerializedName("shopee_account_binding_url")
        val bindingUrl: String = ""
    }
}
