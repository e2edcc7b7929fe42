package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse8 : ErrorResponse() {
    /**
     * Gson fills these by reflection, and each stays null when its key is absent.
     */
    @SerializedName("reply") val reply: VoucherConfigResponse? = null
    @Transient private val result: String? = null
}
