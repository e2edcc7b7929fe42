/*
 * Gson model for a staff member; only status can be changed after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StaffMember {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    /**
     * Private, so it is read only from JSON.
     */
    @SerializedName("first_name")
    private val firstName: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("avatar_url")
    private val avatarUrl: String? = null

    @SerializedName("status")
    var status: ShipperStatus? = null
}
