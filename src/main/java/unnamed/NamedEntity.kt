/*
 * Gson-mapped name and id pair; name stays null and id 0 when absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class NamedEntity {
    @SerializedName("name") val name: String? = null
    @SerializedName("id") private val id: Long = 0
}
