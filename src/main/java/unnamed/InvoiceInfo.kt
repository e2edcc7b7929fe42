/*
 * Holds invoice and receiver details that Gson reads from JSON, mapping each snake_case key named
 * in @SerializedName to its property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class InvoiceInfo {
    @SerializedName("company_name")
    var companyName: String? = null
        /**
         * Other classes can only read these values. The private setters leave filling them to
         * Gson, which writes the fields directly.
         */
        private set

    @SerializedName("address")
    var address: String? = null
        private set

    @SerializedName("tax_number")
    var taxNumber: String? = null
        private set

    @SerializedName("receiver_name")
    var receiverName: String? = null
        private set

    @SerializedName("receiver_address")
    var receiverAddress: String? = null
        private set

    @SerializedName("receiver_phone")
    var receiverPhone: String? = null
        private set
}
