package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse8 : ErrorResponse() {
    /**
     * Gson fills these by reflection, and each stays null when its key is absent.
     */
    @SerializedName("reply") val reply: VoucherConfigResponse? = null
    // ErrorResponse reads "result" already; Gson refuses a class with two fields of one name.
    @Transient
    @SerializedName("result") private val result: String? = null
}
