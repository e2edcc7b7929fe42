/*
 * Gson-mapped contact record holding name, phone and address, where name is an alias that reads
 * and writes contactName.
 */
package unnamed


import com.google.gson.annotations.SerializedName
/**
 * 联系人信息实体
 */
class ContactInfo {
    @SerializedName("contact_name")
    var contactName: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("address")
    val address: String? = null

    var name: String?
        get() = contactName
        set(value) {
            contactName = value
        }
}
