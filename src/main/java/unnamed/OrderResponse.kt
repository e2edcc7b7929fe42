package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The price of a parcel the server quotes: the shipping fee, the distance it was priced on and the total.
 */
open class OrderResponse {
    @SerializedName("shipping_fee")
    var shippingFee: PriceText? = null

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("total")
    var total: PriceText? = null
}

/** An amount with the text the app shows for it. */
class PriceText {
    @SerializedName("value")
    var value: Double = 0.0

    @SerializedName("text")
    var text: String? = null
}
