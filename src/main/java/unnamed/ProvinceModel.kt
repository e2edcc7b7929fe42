/*
 * Gson-mapped province; a missing key leaves id 0, name null and districts an empty list.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ProvinceModel {
    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name: String? = null
        get() = field
        set(value) {
            field = value
        }

    @SerializedName("districts")
    private val districts: List<Any> = emptyList()
}
