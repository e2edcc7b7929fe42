package unnamed

/**
 * The setters are private, so outside code can read these values but never assign them.
 */
class OrderDriverDishes {
  @oi2("driver_name")
  var driverName: String? = null
    private set
  @oi2("dish_ids")
  var dishIds: List<Long>? = null
    private set
  @oi2("dish_names")
  var dishNames: List<String>? = null
    private set
}
