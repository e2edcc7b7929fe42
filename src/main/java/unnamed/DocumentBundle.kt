package unnamed

import java.util.ArrayList

/**
 * A plain holder. JvmField lets Java read the fields directly, without getters or setters.
 */
class DocumentBundle{
    @kotlin.jvm.JvmField
    var rowCount: Int = 0
    @kotlin.jvm.JvmField
    var colCount: Int = 0
    @kotlin.jvm.JvmField
    var header: ValueText? = null
    @kotlin.jvm.JvmField
    var rows: ArrayList<BookingInfo>? = null
    @kotlin.jvm.JvmField
    var cells: ArrayList<AddressInfo2>? = null
    @kotlin.jvm.JvmField
    var selectedCell: AddressInfo2? = null

    /** The service types offered at the pickup point, for every booking type. */
    @kotlin.jvm.JvmField
    @com.google.gson.annotations.SerializedName("service_types")
    var serviceTypes: ArrayList<BookingInfo>? = null
    @kotlin.jvm.JvmField
    @com.google.gson.annotations.SerializedName("city_id")
    var cityId: Int = 0
    @kotlin.jvm.JvmField
    @com.google.gson.annotations.SerializedName("district_id")
    var districtId: Int = 0
    /** The most cash a driver collects on delivery from this pickup point. */
    @kotlin.jvm.JvmField
    @com.google.gson.annotations.SerializedName("max_cod")
    var maxCod: ValueText? = null
    /** The pickup point as the server knows it. */
    @kotlin.jvm.JvmField
    @com.google.gson.annotations.SerializedName("pickup_info")
    var pickupInfo: AddressInfo2? = null
}
