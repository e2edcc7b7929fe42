package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A city the express service works in, as listed by the metadata call.
 */
class CityItem {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null
}
