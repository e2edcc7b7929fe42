package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The parcel's people and money as the merchant fills them in: who sends, who receives, the note, the
 * cash the driver collects on delivery and its limits, the fees and the photos.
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

    /** The cash on delivery typed, digits only. */
    @SerializedName("cod")
    var cod: String? = null

    /** The most cash on delivery allowed; none hides it. */
    @Transient
    var codValue: ValueText? = null

    /** 1 a restaurant's own delivery, 2 a shop's, 3 a merchant's with commission. */
    @SerializedName("type")
    var type: Int = 1

    @Transient
    var commissionConfigs: CommissionConfigs? = null

    @Transient
    var feeFloor: ValueText? = null

    @Transient
    var parkingFeeCap: Double? = null

    @SerializedName("parking_fee")
    var parkingFeeValue: ValueText? = null

    @SerializedName("share_fee_index")
    var shareFeeIndex: Int = 0

    @Transient
    var isShowShareFee: Boolean = false

    @SerializedName("images")
    var images: ArrayList<ReceiverImage> = ArrayList()

    @Transient
    var maxImages: Int = 3

    /** The cash on delivery from which photos of the parcel are required; none never requires them. */
    @Transient
    var requiredImageAmount: Double? = null
}
