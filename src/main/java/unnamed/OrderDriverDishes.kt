/*
 * Gson model with a driver name and two lists, dish ids and dish names; the private setters leave
 * deserialization as the only writer.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class OrderDriverDishes {
  @SerializedName("driver_name")
  var driverName: String? = null
    private set
  @SerializedName("dish_ids")
  var dishIds: List<Long>? = null
    private set
  @SerializedName("dish_names")
  var dishNames: List<String>? = null
    private set
}
