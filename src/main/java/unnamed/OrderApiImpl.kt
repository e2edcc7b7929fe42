/*
 * Client for order and restaurant endpoints. Each method turns its argument into a request body,
 * query map or URL suffix and pairs it with one fixed endpoint. It passes that request, the user
 * token and the response class to parse into ApiRequests2.callRequest, and returns the result as
 * an ErrorResponse. All URLs are built once in the companion object from a single host. Method
 * names don't always match the endpoint they call, so check the URL constant before changing a
 * caller.
 */
package unnamed

import java.util.Locale

class OrderApiImpl : OrderApi {
  override fun getOrderListByRestaurant(
    userToken: String,
    params: OrderApi.OrderQuery
  ): ErrorResponse {
    // Posts the query as JSON to get_list_by_group_status and parses the reply as
    // NextOrdersResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.NextOrdersResponse::class.java,
        ApiRequests2.buildPostRequest(orderListUrl, JsonUtils.gson.toJson(params)),
        userToken
    )
    return reply
  }

  override fun getOrderHistory(
    userToken: String,
    param: OrderActionParam
  ): ErrorResponse {
    // Posts to the order update endpoint, not a history endpoint, and parses the reply as
    // PayStatusResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.PayStatusResponse::class.java,
        ApiRequests2.buildPostRequest(modifyOrderUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun getRestaurantOrders(
    userToken: String,
    param: OrderApi.RestaurantRequest
  ): ErrorResponse {
    // Posts to get_pending_orders and parses the reply as ShipperOrdersResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.ShipperOrdersResponse::class.java,
        ApiRequests2.buildPostRequest(pendingOrdersUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun getProcessingOrders(
    userToken: String,
    param: OrderUseCase.Params
  ): ErrorResponse {
    // Posts to get_processing_orders and parses the reply as ProcessingOrdersResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.ProcessingOrdersResponse::class.java,
        ApiRequests2.buildPostRequest(processingOrdersUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun getRestaurantInfo(
    userToken: String,
    param: OrderApi.RestaurantIdRequest
  ): ErrorResponse {
    // Uses the same get_processing_orders endpoint as getProcessingOrders but parses the reply as
    // DishOrdersResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.DishOrdersResponse::class.java,
        ApiRequests2.buildPostRequest(processingOrdersUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun updateOrderStatus(
    userToken: String,
    param: OrderApi.RestaurantIdsRequest
  ): ErrorResponse {
    // Posts to the unacknowledged-count endpoint and parses OrderCountResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.OrderCountResponse::class.java,
        ApiRequests2.buildPostRequest(unacknowledgedCountUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun markOrdersReceived(
    userToken: String,
    params: OrderApi.ReceivedRequest
  ): ErrorResponse {
    // Posts to get_detail_by_codes and parses the reply as OrderListResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.OrderListResponse::class.java,
        ApiRequests2.buildPostRequest(orderDetailUrl, JsonUtils.gson.toJson(params)),
        userToken
    )
    return reply
  }

  override fun getOrderByCode(
    userToken: String,
    param: OrderApi.OrderCodeRequest
  ): ErrorResponse {
    // Posts to notify_shipper_as_done and parses the reply as OrderNoteResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.OrderNoteResponse::class.java,
        ApiRequests2.buildPostRequest(notifyShipperDoneUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun getRestaurantsByIds(
    userToken: String,
    param: OrderApi.RestaurantIdsRequest
  ): ErrorResponse {
    // Takes the same request type as updateOrderStatus but posts to get_count_scheduled.
    val reply = ApiRequests2.callRequest(
        OrderApi.OrderCountResponse::class.java,
        ApiRequests2.buildPostRequest(scheduledCountUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun getOrderDetail(
    userToken: String,
    code: String
  ): ErrorResponse {
    // Appends the code as is after order_code= and sends the request from newRequestBuilder. The
    // reply is parsed as GetAllowCancelReasonsResponse.
    val reply = ApiRequests2.callRequest(
        GetAllowCancelReasonsResponse::class.java,
        ApiRequests2.newRequestBuilder(allowCancelReasonsUrl + code),
        userToken
    )
    return reply
  }

  override fun getRestaurantDetail(
    userToken: String,
    param: OrderApi.OrderStatusRequest
  ): ErrorResponse {
    // Posts to dish confirm_status and parses the reply only as a plain ErrorResponse.
    val reply = ApiRequests2.callRequest(
        ErrorResponse::class.java,
        ApiRequests2.buildPostRequest(dishConfirmStatusUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  override fun reportOrderDelay(
    userToken: String,
    param: RestaurantPageRequest
  ): ErrorResponse {
    // This is the only method that sends its argument as a query string map through
    // buildGetRequest rather than as a JSON body.
    val reply =
      ApiRequests2.callRequest(
        GetOverTimeOrdersResponse::class.java,
        ApiRequests2.buildGetRequest(overPrepareTimeUrl, ApiRequests2.convertToStringMap(param)),
        userToken
      )
    return reply
  }

  override fun updateOpeningHours(
    userToken: String,
    param: OrderApi.OpeningHoursRequest
  ): ErrorResponse {
    // Posts to get_count_time_ranges_scheduled and parses the reply as OrderCountResponse.
    val reply = ApiRequests2.callRequest(
        OrderApi.OrderCountResponse::class.java,
        ApiRequests2.buildPostRequest(scheduledTimeRangesCountUrl, JsonUtils.gson.toJson(param)),
        userToken
    )
    return reply
  }

  companion object {
    /**
     * Each constant is formatted once with Locale.US, which fills %s with the host and keeps the
     * result independent of the device locale.
     */
    private val orderListUrl = "%s/api/v2/order/get_list_by_group_status".format(
        Locale.US, "https://api.example"
    )

    private val orderDetailUrl = "%s/api/v2/order/get_detail_by_codes".format(
      Locale.US, "https://api.example"
    )

    private val modifyOrderUrl = "%s/api/v2/order/update".format(
      Locale.US, "https://api.example"
    )

    private val pendingOrdersUrl = "%s/api/order/get_pending_orders".format(
        Locale.US, "https://api.example"
    )
    private val notifyShipperDoneUrl = "%s/api/order/notify_shipper_as_done".format(
        Locale.US, "https://api.example"
    )

    private val processingOrdersUrl = "%s/api/order/get_processing_orders".format(
        Locale.US, "https://api.example"
    )
    private val unacknowledgedCountUrl = "%s/api/order/get_count_unacknowledged".format(
        Locale.US, "https://api.example"
    )
    private val scheduledCountUrl = "%s/api/order/get_count_scheduled".format(
        Locale.US, "https://api.example"
    )
    private val dishConfirmStatusUrl = "%s/api/dish/confirm_status".format(
        Locale.US, "https://api.example"
    )

    private val overPrepareTimeUrl = "%s/api/v2/order/get_over_prepare_time_orders".format(
      Locale.US, "https://api.example"
    )
    /**
     * Ends with the order_code= key so that getOrderDetail can append the code directly.
     */
    private val allowCancelReasonsUrl = "%s/api/v2/order/get_allow_cancel_reasons?order_code=".format(
      Locale.US, "https://api.example"
    )
    private val scheduledTimeRangesCountUrl = "%s/api/order/get_count_time_ranges_scheduled".format(
      Locale.US, "https://api.example"
    )
  }
}
