package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A place's details by id; forSelection is true when the place is being picked and false when it is
 * being bookmarked.
 */
class PlaceDetailRequest(
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("for_selection") val forSelection: Boolean
)
