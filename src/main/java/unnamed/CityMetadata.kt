package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of the metadata call: the cities the express service works in.
 */
class CityMetadata {
    @SerializedName("cities")
    var cities: ArrayList<CityItem>? = null
}
