/*
 * Holds a user account's data as Gson reads it from the JSON keys named in each annotation. Every
 * setter is private, so code outside the class can only read these values, while Gson fills the
 * fields by reflection. The email field has no public accessor and is set only from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserProfile {
    @SerializedName("uid")
    var uid: Long = 0
        private set

    @SerializedName("foody_uid")
    var foodyUid: Long = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("first_name")
    var firstName: String? = null
        private set

    @SerializedName("last_name")
    var lastName: String? = null
        private set

    @SerializedName("username")
    var username: String? = null
        private set

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    @SerializedName("expiry_ts")
    var expiryTs: Long = 0
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set

    /**
     * The account's role flags and the features open to it; bit 0x20 lets it join collections.
     */
    @SerializedName("role_flags")
    var roleFlags: Long = 0
        private set

    @SerializedName("available_features")
    var availableFeatures: Long = 0
        private set
}
