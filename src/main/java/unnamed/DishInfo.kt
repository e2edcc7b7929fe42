/*
 * Gson-mapped dish record whose id and name are read-only outside the class.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DishInfo {

    @SerializedName("dish_id")
    var dishId: Long = 0
        private set

    @SerializedName("dish_name")
    var dishName: String? = null
        private set

}
