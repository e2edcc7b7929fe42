package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The booking a merchant's screens start from: the referral it is made for, its pickup point and
 * the phones the driver may call; kept in the express settings while the booking host is open.
 */
class OrderDraft(
    @SerializedName("referral_id") @JvmField var id: Long,
    @SerializedName("name") @JvmField var name: String?,
    @SerializedName("address") @JvmField var address: String?,
    @SerializedName("phones") @JvmField var phones: ArrayList<String>?,
    @SerializedName("position") @JvmField var position: GeoPoint?,
    @SerializedName("city_id") @JvmField var cityId: Int,
    @SerializedName("district_id") @JvmField var districtId: Int
)
