/*
 * Gson model for one menu item; numeric fields default to 0 and text fields to null when absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class MenuItemDto {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("group_id")
    var groupId: Int = 0

    @SerializedName("group_name")
    var groupName: String? = null

    /**
     * Parsed as a Double, unlike the String prices used by the promotion rows.
     */
    @SerializedName("price")
    var price: Double = 0.toDouble()

    @SerializedName("description")
    var description: String? = null

    @SerializedName("picture_id")
    var pictureId: Int = 0
}
