/*
 * Gson model that pairs a type byte with a list of names.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class NamedTypeData {
    @SerializedName("type")
    var type: Byte = 0
        private set
    @SerializedName("names")
    var names: List<String>? = null
        private set
}
