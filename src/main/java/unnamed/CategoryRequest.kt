/*
 * Gson body that serializes the two constructor values as restaurant_id and id.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class CategoryRequest(resId: Long, categoryId: Int) {
    @SerializedName("restaurant_id")
    private val restaurantId: Long = resId
    @SerializedName("id")
    private val categoryId: Int = categoryId
}
