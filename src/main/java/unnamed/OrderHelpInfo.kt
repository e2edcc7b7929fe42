/*
 * Gson model of an order's help data: a sub_type byte, a privately kept help-center redirect URL,
 * and the order code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderHelpInfo constructor() {
    @SerializedName("sub_type")
    var subType: Byte = 0
        private set

    @SerializedName("help_center_redirect_url")
    private val helpCenterUrl: String = ""

    @SerializedName("order_code")
    val orderCode: String = ""
}
