package unnamed

class MerchantInfo(
    @Json(name = "id") var recordId: Int = 0,
    @Json(name = "name") var name: String? = null,
    @Json(name = "address") var address: String? = null,
    @Json(name = "owner_name") var ownerName: String? = null,
    @Json(name = "mobile_no") var mobileNo: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "ref") var reference: Long = 0,
)
