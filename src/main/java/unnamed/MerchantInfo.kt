/*
 * Gson-mapped merchant record where JSON id maps to recordId and ref to reference; absent keys
 * keep the 0 or null defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MerchantInfo(
    @SerializedName("id") var recordId: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("owner_name") var ownerName: String? = null,
    @SerializedName("mobile_no") var mobileNo: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("ref") var reference: Long = 0,
)
