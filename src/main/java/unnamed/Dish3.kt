/*
 * Gson-mapped dish record holding id, dish type, name, regular and custom price, and picture URL.
 * Keys missing from the JSON keep these zero or null defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Dish3 {
    @SerializedName("id") val id: Long = 0
    @SerializedName("dish_type_id") val dishTypeId: Int = 0
    @SerializedName("dish_type_name") val dishTypeName: String? = null
    @SerializedName("name") val name: String? = null
    @SerializedName("price") val price: Double = 0.0
    @SerializedName("custom_price") val customPrice: Double = 0.0
    @SerializedName("picture_url") val pictureUrl: String? = null
}
