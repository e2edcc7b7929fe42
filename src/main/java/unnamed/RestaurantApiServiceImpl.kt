/*
 * Sends restaurant-settings requests through ApiRequests2, each with the user token. Write
 * operations post the parameter as Gson JSON. Lookups build query requests from a string map. Each
 * call names a response class for parsing, but the methods are declared to return ErrorResponse,
 * so callers cast to the concrete type.
 */
package unnamed

import unnamed.ApiRequests2.buildGetRequest
import unnamed.ApiRequests2.buildPostRequest
import unnamed.ApiRequests2.callRequest
import unnamed.RestaurantStatusUrls.addCustomCloseDayUrl
import unnamed.RestaurantStatusUrls.deleteCustomCloseDayUrl
import unnamed.RestaurantStatusUrls.getOperationTimeRangesUrl
import unnamed.RestaurantStatusUrls.getStatusUrl
import unnamed.RestaurantStatusUrls.setAutoConfirmSettingUrl
import unnamed.RestaurantStatusUrls.setOperationTimeRangesUrl
import unnamed.RestaurantStatusUrls.setStatusUrl

class RestaurantApiServiceImpl : ReportApi {
  /**
   * Posts the auto-confirm settings as JSON to the auto-confirm URL.
   */
  override fun updateAutoConfirm(userToken: String, param: AutoConfirmRequest): ErrorResponse {
    return callRequest(
      ErrorResponse::class.java,
      buildPostRequest(setAutoConfirmSettingUrl,
        JsonUtils.gson.toJson(param)),
      userToken)
  }

  override fun updateRestaurantType(
      userToken: String,
      param: RestaurantTypeParams): ErrorResponse {
    // Converts the params to a string map and sends them as a query to the operation-time-ranges
    // URL, parsing the reply as ReplyResponse12.
    val req = buildGetRequest(getOperationTimeRangesUrl,
      ApiRequests2.convertToStringMap(param))
    return callRequest(ReplyResponse12::class.java, req, userToken)
  }

  /**
   * Posts the closure request to the status URL and parses a RestaurantStatusResponse.
   */
  override fun updateShopClosure(userToken: String,
      restaurantStatus: ShopClosureRequest): ErrorResponse {
    return callRequest(
      RestaurantStatusResponse::class.java,
      buildPostRequest(setStatusUrl, JsonUtils.gson.toJson(restaurantStatus)),
      userToken
    )
  }

  /**
   * The only query parameter is restaurant_id.
   */
  override fun updateSetting(userToken: String, restaurantId: String): ErrorResponse {
    val req = HashMap<String, String>()
    req["restaurant_id"] = restaurantId
    return callRequest(RestaurantStatusResponse::class.java,
                       buildGetRequest(getStatusUrl, req),
                       userToken)
  }

  /**
   * Posts the request to the add-custom-close-day URL.
   */
  override fun updateCustomDays(userToken: String,
      param: CustomDaysRequest): ErrorResponse {
    return callRequest(
      ErrorResponse::class.java,
      buildPostRequest(addCustomCloseDayUrl, JsonUtils.gson.toJson(param)),
      userToken
    )
  }

  /**
   * Posts the hours to the set-operation-time-ranges URL.
   */
  override fun updateOperatingHours(userToken: String,
      param: OperatingHours): ErrorResponse {
    return callRequest(
      ErrorResponse::class.java,
      buildPostRequest(setOperationTimeRangesUrl, JsonUtils.gson.toJson(param)),
      userToken
    )
  }

  /**
   * Posts the request to the delete-custom-close-day URL.
   */
  override fun updateRestaurantDay(userToken: String,
      param: RestaurantDayRequest): ErrorResponse {
    return callRequest(
      ErrorResponse::class.java,
      buildPostRequest(deleteCustomCloseDayUrl, JsonUtils.gson.toJson(param)),
      userToken
    )
  }

}
