/*
 * Holds voucher templates, valid times and voucher types, which Gson fills from the named JSON
 * keys. A list stays null when its key is absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class VoucherConfigResponse {
    @SerializedName("voucher_template_list")
    var voucherTemplates: List<VoucherTemplate>? = null
        private set

    @SerializedName("valid_time_list")
    var validTimes: List<ValidTimeInfo>? = null
        private set

    @SerializedName("voucher_type_list")
    var voucherTypes: List<OptionItem2>? = null
        private set
}
