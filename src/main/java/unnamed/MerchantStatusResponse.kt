package unnamed

/**
 * restaurantStatus can only be set inside this class, and callers must handle it being null.
 */
class MerchantStatusResponse : ApiResponse() {
  @oi2("reply")
  var restaurantStatus: RestaurantStatus? = null
    private set
}
