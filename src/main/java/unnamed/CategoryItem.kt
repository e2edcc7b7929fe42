package unnamed

import com.google.gson.annotations.SerializedName

/**
 * displayOrder stays -1 when the JSON has no display_order.
 */
class DishType(
  @SerializedName("id") private val id: Int? = null,
  @SerializedName("name") private val name: String? = null,
  @SerializedName("display_order") private val displayOrder: Int = -1) {
  
}
