/*
 * Gson model of a customer profile, read and written through getters and setters. avatar is a
 * second accessor over avatarUrl, and the numeric fields default to 0.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class CustomerProfile {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("total_orders")
    private var totalOrders = 0

    @SerializedName("avatar_url")
    private var avatarUrl: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    /**
     * Holds values in -128..127.
     */
    @SerializedName("latest_rating")
    private var latestRating: Byte = 0


    fun getAvatarUrl(): String? {
        return avatarUrl
    }

    fun getLatestRating(): Byte {
        // Returns 0 when the JSON had no latest_rating.
        return latestRating!!
    }

    fun getName(): String? {
        return name
    }

    fun getPhone(): String? {
        return phone
    }

    fun getTotalOrders(): Int {
        // Returns 0 when the JSON had no total_orders.
        return totalOrders!!
    }

    fun setAvatarUrl(avatarUrl: String?) {
        this.avatarUrl = avatarUrl
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    /**
     * Serialized under contact_phone and kept separate from phone.
     */
    @SerializedName("contact_phone")
    var contactPhone: String? = null

    /**
     * Has no backing field of its own; reads and writes go to avatarUrl, so both are serialized as
     * avatar_url.
     */
    var avatar: String?
        get() = avatarUrl
        set(value) {
            avatarUrl = value
        }
}
