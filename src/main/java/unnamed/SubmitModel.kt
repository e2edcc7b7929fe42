package unnamed

/**
 * What the express order screen submits: the city and district, the restaurant and its position, when,
 * the two ends of the trip, the parcel, the voucher, the note, the payment and the price it was quoted on.
 */
class SubmitModel {
    /** City id. */
    var width: Int = 0
    /** District id. */
    var height: Int = 0
    /** Restaurant id, which is also the payment method's. */
    var columns: Int = 0
    /** The merchant position id. */
    var timeoutMillis: Long = 0
    /** When the parcel is picked up; null is as soon as possible. */
    var mode: BookingTime? = null
    /** Where the parcel is picked up. */
    var layoutType: OrderModel? = null
    /** The parcel: sender, receiver, note and cash on delivery. */
    var source: ExInputParams? = null
    /** Where the parcel goes. */
    var theme: OrderModel? = null
    /** The shipping type. */
    var quality: Int = 1
    /** The user address id. */
    var rows: Int = 0
    /** The voucher code. */
    var scale: String? = null
    /** The note to the driver. */
    var title: String? = null
    /** The payment option. */
    var subtitle: Int = 0
    /** The distance in km the price was quoted on. */
    var ratio: Double = 0.0
    /** Whether the address was validated on the map. */
    var enabled: Boolean = true
    /** The tip to the driver. */
    var threshold: Double = 0.0
    /** The restaurant the booking is made for. */
    var referralId: Long? = null
}
