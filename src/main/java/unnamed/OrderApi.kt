package unnamed

/**
 * Every call takes the access token first and returns an ErrorResponse.
 */
interface OrderApi {
    fun getOrderDetail(token: String, orderCode: String): ErrorResponse

    fun getOrderListByRestaurant(token: String, orderQuery: OrderQuery): ErrorResponse

    fun getOrderHistory(token: String, orderActionParam: OrderActionParam): ErrorResponse

    fun getRestaurantOrders(token: String, restaurantIdsRequest: RestaurantIdsRequest): ErrorResponse

    fun getRestaurantInfo(token: String, request: RestaurantIdRequest): ErrorResponse

    fun updateOrderStatus(token: String, statusRequest: OrderStatusRequest): ErrorResponse

    fun markOrdersReceived(token: String, request: ReceivedRequest): ErrorResponse

    fun getOrderByCode(token: String, request: OrderCodeRequest): ErrorResponse

    fun getOrdersByRestaurantIds(token: String, request: RestaurantIdsRequest): ErrorResponse

    fun getRestaurantSummary(token: String, request: RestaurantRequest): ErrorResponse

    fun sendOrderAction(token: String, request: OrderActionRequest): ErrorResponse

    fun updateOpeningHours(token: String, request: OpeningHoursRequest): ErrorResponse

    /**
     * Both flags default to true, so passing only codes marks the orders as received and as viewed
     * in detail.
     */
    class ReceivedRequest(
            @oi2("codes")
                val codes: List<String>,
            @oi2("mark_as_received")
                val markAsReceived: Boolean = true,
            @oi2("is_view_detail")
                val isViewDetails: Boolean = true)

    class OrderListResponse : ErrorResponse() {
        @oi2("reply")
        private val mReply: OrderListData? = null

        /**
         * A missing reply or orders list gives an empty list, never null.
         */
        fun getOrders() = mReply?.orders ?: emptyList()

        class OrderListData {
            @oi2("orders")
            val orders: List<OrderDetail>? = null
        }
    }

    class PayStatusResponse: ErrorResponse() {
        @oi2("reply")
        val reply: PayStatusData? = null

        class PayStatusData {
            /**
             * Starts at -1, not 0, so a missing status stays distinct from a status of 0.
             */
            @oi2("status")
            val status: Int = -1

            @oi2("pay_to_merchant")
            val payToMerchant: TypeState? = null

            @oi2("serial")
            val serial: String? = null

            @oi2("notify_shipper_as_done")
            val notifyShipperAsDone: NotifyTimeInfo? = null
        }
    }

    class NextOrdersResponse : ErrorResponse() {
        @oi2("reply")
        private val mReply: NextOrdersData? = null

        /**
         * A missing reply gives NextItemId(0).
         */
        fun getNextItemId() = NextItemId(mReply?.nextItemId ?: 0L)

        fun getOrders() = mReply?.orders ?: emptyList()

        class NextOrdersData {
            @oi2("orders")
            val orders: List<ReceiptItem>? = null

            @oi2("next_item_id")
            val nextItemId: Long = 0L
        }
    }

    class DishOrdersResponse: ErrorResponse() {
        @oi2("reply")
        private val mReply: DishOrdersData? = null

        fun getOrders() = mReply?.orders ?: emptyList()

        class DishOrdersData {
            @oi2("orders")
            val orders: List<OrderTimeInfo2>? = null
        }
    }

    class ShipperOrdersResponse : ErrorResponse() {
        @oi2("reply")
        private val mReply: ShipperOrdersData? = null

        fun getOrders() = mReply?.orders ?: emptyList()

        class ShipperOrdersData {
            @oi2("orders")
            val orders: List<ShipperOrder>? = null
        }
    }

    class OrderNoteResponse : ErrorResponse() {
        @oi2("reply")
        private val mReply: OrderNoteData? = null

        /**
         * Empty string, never null, when the reply or the code is missing.
         */
        fun getOrderCode() = mReply?.orderCode ?: ""

        /**
         * Null when the reply is missing; otherwise wraps lastNotifyTime, which is 0 if absent.
         */
        fun getLastNotifyTime() = mReply?.run { NotifyTimeInfo(lastNotifyTime) }

        class OrderNoteData {
            @oi2("last_notify_time")
            val lastNotifyTime: Long = 0

            @oi2("order_code")
            val orderCode: String? = null
        }
    }

    class OrderCountResponse: ErrorResponse() {
        @oi2("reply")
        private val reply: OrderCountData? = null

        /**
         * 0 when the reply is missing.
         */
        fun getTotalCount() = reply?.totalCount ?: 0

        class OrderCountData {
            @oi2("total_count")
            val totalCount: Int = 0
        }
    }

    class CountResponse : ErrorResponse() {
        @oi2("reply")
        val reply: CountData? = null

        class CountData {
            @oi2("count")
            val count: Int = 0
        }
    }

    class OrderQuery {
        @oi2("restaurant_ids")
        var restaurantIds: LongArray? = null

        @oi2("status")
        var status = 0

        @oi2("sort")
        var sort = 0

        @oi2("request_count")
        var requestCount = 0

        @oi2("next_item_id")
        var nextItemId = 0L

        @oi2("last_request")
        var lastRequest: String? = null

        @oi2("filter")
        var filter: Int? = null

        @oi2("from_date")
        var fromDate: Long? = null

        @oi2("to_date")
        var toDate: Long? = null

        /**
         * Replaces any earlier ids with a one-element array.
         */
        fun setRestaurantIds(restaurantId: Long) {
            restaurantIds = longArrayOf(restaurantId)
        }
    }

    /**
     * Wraps a single id in an array, while RestaurantApi2.RestaurantIdsRequest takes a list.
     */
    class RestaurantIdsRequest(resId: Long){
        @oi2("restaurant_ids")
        val restaurantIds: LongArray = longArrayOf(resId)
    }

    class RestaurantIdRequest(
        @oi2("restaurant_id")
            val restaurantId: Long)

    class RestaurantRequest(
            @oi2("restaurant_id")
            val restaurantId: Long)

    class OrderCodeRequest(
            @oi2("order_code")
            val orderCode: String
    )

    /**
     * status is a Byte, so its value must fit in -128 to 127.
     */
    class OrderStatusRequest(
            @oi2("status")
                    val status: Byte,
            @oi2("order_code")
                    val code: String,
            @oi2("dish_ids")
                    val dishIds: List<Long>)

    class OpeningHoursRequest(
            @oi2("restaurant_id")
            val restaurantId: Int,
            @oi2("time_type")
            val timeType: Int,
            @oi2("week_day")
            val weekDay: Int,
            @oi2("time_ranges")
            val timeRanges: List<OpeningHoursRequest.TimeRange>) {

        class TimeRange(
                @oi2("start_time")
                val startTime: Int,
                @oi2("end_time")
                val endTime: Int)
    }
}
