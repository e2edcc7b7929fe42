/*
 * Gson request body carrying a restaurant id, its contact numbers and the primary number, all
 * fixed at construction and read only through serialization.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class RestaurantContactRequest(resId: Long, contactNumbers: List<String>, primaryNumber: String) {
  @SerializedName("restaurant_id")
  private val restaurantId: Long = resId

  @SerializedName("contact_numbers")
  private val contactNumbers: List<String> = contactNumbers

  @SerializedName("primary_contact_number")
  private val primaryContactNumber: String = primaryNumber
}
