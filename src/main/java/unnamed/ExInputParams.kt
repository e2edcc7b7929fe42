package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The parcel's people and money as the merchant fills them in: who sends, who receives, the note and the
 * cash the driver collects on delivery.
 */
class ExInputParams {
    @SerializedName("sender_name")
    var senderName: String? = null

    @SerializedName("sender_phone")
    var senderPhone: String? = null

    @SerializedName("receiver_name")
    var receiverName: String? = null

    @SerializedName("receiver_phone")
    var receiverPhone: String? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("cod")
    var codValue: Double = 0.0
}
