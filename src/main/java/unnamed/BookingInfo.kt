/*
 * Holds a booking's type codes and name, read from JSON through the Gson field names. Setters are
 * private, so values come only from deserialization or the three-argument constructor.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BookingInfo {
    @SerializedName("booking_type")
    var bookingType: Int = 0
        private set

    @SerializedName("booking_service_type")
    var bookingServiceType: Int = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    constructor()

    constructor(bookingType: Int, bookingServiceType: Int, name: String?) {
        this.bookingType = bookingType
        this.bookingServiceType = bookingServiceType
        this.name = name
    }

    /**
     * typeId returns the service type, not bookingType, and typeName and bookingName both return
     * the same name.
     */
    val typeId: Int
        get() = bookingServiceType

    val typeName: String?
        get() = name

    val bookingName: String?
        get() = name
}
