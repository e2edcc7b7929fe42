/*
 * Holds restaurant data that Gson maps from snake_case JSON keys. It also carries selection and
 * loading flags that are marked transient, so Gson neither reads nor writes them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RestaurantInfo {
  @SerializedName("restaurant_id")
  var restaurantId: Long = 0

  @SerializedName("name")
  var name: String? = null

  @SerializedName("address")
  var address: String? = null

  @SerializedName("confirm_time_out")
  var confirmTimeOut = 0

  @SerializedName("city_id")
  var cityId = 0

  @SerializedName("is_head_restaurant")
  var isHeadRestaurant = false

  @SerializedName("user_permission_flag")
  var userPermissionFlag: Long = 0

  @SerializedName("is_partner")
  var isPartner = false

  @SerializedName("is_use_partner_app")
  var isUsePartnerApp = false

  @Transient
  var isSelected = false

  @Transient
  var isLoading = false

  /**
   * Defaults to Long.MIN_VALUE when the key is absent, which hasToTime reports as false.
   */
  @SerializedName("to_time")
  val toTime = Long.MIN_VALUE

  /**
   * Return true when toTime >= 0.
   */
  fun hasToTime(): Boolean {
    // Zero counts as a time, e.g. 0 gives true and -1 gives false.
    return toTime >= 0
  }
}
