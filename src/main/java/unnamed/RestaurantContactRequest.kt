package unnamed

/**
 * All fields are private and set only from the constructor, so no member can change them later.
 */
class RestaurantContactRequest(resId: Long, contactNumbers: List<String>, primaryNumber: String) {
  @oi2("restaurant_id")
  private val restaurantId: Long = resId

  @oi2("contact_numbers")
  private val contactNumbers: List<String> = contactNumbers

  @oi2("primary_contact_number")
  private val primaryContactNumber: String = primaryNumber
}
