/*
 * Gson model for total_ban and total_point; both fields are private and default to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class UserPointStats {
    @SerializedName("total_ban")
    private var totalBan: Int = 0

    @SerializedName("total_point")
    private var totalPoint: Int = 0
}
