/*
 * Gson-mapped merchant contact with name, address, mobile number and email fields, each nullable;
 * only the mobile number has a getter here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MerchantContact {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("address")
    private var address: String? = null

    @SerializedName("mobile_no")
    private var mobileNo: String? = null

    @SerializedName("email")
    private var email: String? = null

    fun getMobileNo(): String? = mobileNo
}
