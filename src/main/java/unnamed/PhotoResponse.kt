/*
 * Gson response holding a list of photo items, empty by default.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PhotoResponse {
    @SerializedName("photos")
    val photos = emptyList<Item>()
}
