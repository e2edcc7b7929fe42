package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The code the shipper shows to hand a returned parcel back.
 */
class ReturnParcelCode {
    @SerializedName("return_code")
    var code: String? = null
}
