/*
 * Gson model that carries a single integer under the JSON key "id".
 */
package unnamed


import com.google.gson.annotations.SerializedName
class IdHolder(
    @field:SerializedName("id")
    private val id: Int)
