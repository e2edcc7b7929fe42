/*
 * Declares order calls that take an access token and a request object and return ErrorResponse,
 * together with the Gson models they use. Response classes extend ErrorResponse and keep their
 * payload under the JSON key "reply". Most of them hide that payload and expose getters that fall
 * back to an empty list, empty string, null or zero when the reply or its field is absent. Request
 * classes are plain holders whose SerializedName keys set the wire field names.
 */
package unnamed


import com.google.gson.annotations.SerializedName
interface OrderApi {
    fun getOrderDetail(token: String, orderCode: String): ErrorResponse

    fun getOrderListByRestaurant(token: String, orderQuery: OrderQuery): ErrorResponse

    fun getOrderHistory(token: String, orderActionParam: OrderActionParam): ErrorResponse

    fun getRestaurantOrders(token: String, restaurantIdsRequest: RestaurantRequest): ErrorResponse

    fun getProcessingOrders(token: String, request: OrderUseCase.Params): ErrorResponse

    fun getRestaurantInfo(token: String, request: RestaurantIdRequest): ErrorResponse

    fun updateOrderStatus(token: String, statusRequest: RestaurantIdsRequest): ErrorResponse

    fun markOrdersReceived(token: String, request: ReceivedRequest): ErrorResponse

    fun getOrderByCode(token: String, request: OrderCodeRequest): ErrorResponse

    fun getRestaurantsByIds(token: String, request: RestaurantIdsRequest): ErrorResponse

    fun getRestaurantDetail(token: String, request: OrderStatusRequest): ErrorResponse

    fun reportOrderDelay(token: String, request: RestaurantPageRequest): ErrorResponse

    fun updateOpeningHours(token: String, request: OpeningHoursRequest): ErrorResponse

    /**
     * Only codes is required. The Kotlin defaults mark the orders as received and as viewed in
     * detail, and leave msisdn and partner codes null, which Gson omits by default when
     * serializing.
     */
    class ReceivedRequest(
            @SerializedName("codes")
                val codes: List<String>,
            @SerializedName("mark_as_received")
                val markAsReceived: Boolean = true,
            @SerializedName("is_view_detail")
                val isViewDetails: Boolean = true,
            @SerializedName("msisdn")
                val msisdn: String? = null,
            @SerializedName("partner_codes")
                val partnerCodes: String? = null)

    class OrderListResponse : ErrorResponse() {
        @SerializedName("reply")
        private val mReply: OrderListData? = null

        /**
         * Returns an empty list when reply or its orders array is missing, so callers can iterate
         * without null checks.
         */
        fun getOrders() = mReply?.orders ?: emptyList()

        class OrderListData {
            @SerializedName("orders")
            val orders: List<OrderDetail>? = null
        }
    }

    class PayStatusResponse: ErrorResponse() {
        @SerializedName("reply")
        val reply: PayStatusData? = null

        class PayStatusData {
            /**
             * Stays -1 when the parsed JSON has no status, because the no-argument constructor
             * runs this initializer.
             */
            @SerializedName("status")
            val status: Int = -1

            @SerializedName("pay_to_merchant")
            val payToMerchant: TypeState? = null

            @SerializedName("serial")
            val serial: String? = null

            @SerializedName("notify_shipper_as_done")
            val notifyShipperAsDone: NotifyTimeInfo? = null

            /**
             * Alias that returns the same object as notifyShipperAsDone.
             */
            val data: NotifyTimeInfo?
                get() = notifyShipperAsDone
        }
    }

    class NextOrdersResponse : ErrorResponse() {
        @SerializedName("reply")
        private val mReply: NextOrdersData? = null

        /**
         * Builds a new ItemIdHolder on each read, holding 0 when the reply is missing or has no
         * next_item_id.
         */
        val nextItemId get() = ItemIdHolder(mReply?.nextItemId ?: 0L)

        fun getOrders() = mReply?.orders ?: emptyList()

        class NextOrdersData {
            @SerializedName("orders")
            val orders: List<ReceiptItem>? = null

            @SerializedName("next_item_id")
            val nextItemId: Long = 0L
        }
    }

    class DishOrdersResponse: ErrorResponse() {
        @SerializedName("reply")
        private val mReply: DishOrdersData? = null

        fun getOrders() = mReply?.orders ?: emptyList()

        class DishOrdersData {
            @SerializedName("orders")
            val orders: List<OrderTimeInfo2>? = null
        }
    }

    class ProcessingOrdersResponse : ErrorResponse() {
        @SerializedName("reply")
        private val mReply: ProcessingOrdersData? = null

        val orders: List<OrderNumberItem>
            get() = mReply?.orders ?: emptyList()

        class ProcessingOrdersData {
            @SerializedName("orders")
            val orders: List<OrderNumberItem>? = null
        }
    }

    class ShipperOrdersResponse : ErrorResponse() {
        @SerializedName("reply")
        private val mReply: ShipperOrdersData? = null

        fun getOrders() = mReply?.orders ?: emptyList()

        class ShipperOrdersData {
            @SerializedName("orders")
            val orders: List<ShipperOrder>? = null
        }
    }

    class OrderNoteResponse : ErrorResponse() {
        @SerializedName("reply")
        private val mReply: OrderNoteData? = null

        /**
         * Gives an empty string, not null, when the reply or its order code is missing.
         */
        fun getOrderCode() = mReply?.orderCode ?: ""

        /**
         * Null when the reply is missing; otherwise wraps last_notify_time, which is 0 if absent.
         */
        fun getLastNotifyTime() = mReply?.run { NotifyTimeInfo(lastNotifyTime) }

        class OrderNoteData {
            @SerializedName("last_notify_time")
            val lastNotifyTime: Long = 0

            @SerializedName("order_code")
            val orderCode: String? = null
        }
    }

    class OrderCountResponse: ErrorResponse() {
        @SerializedName("reply")
        private val reply: OrderCountData? = null

        /**
         * Gives 0 when there is no reply.
         */
        fun getTotalCount() = reply?.totalCount ?: 0

        class OrderCountData {
            @SerializedName("total_count")
            val totalCount: Int = 0
        }
    }

    class CountResponse : ErrorResponse() {
        @SerializedName("reply")
        val reply: CountData? = null

        class CountData {
            @SerializedName("count")
            val count: Int = 0
        }
    }

    /**
     * Mutable query filled field by field. The nullable filter and date bounds are left out of the
     * JSON while they are null.
     */
    class OrderQuery {
        @SerializedName("restaurant_ids")
        var restaurantIds: LongArray? = null

        @SerializedName("status")
        var status = 0

        @SerializedName("sort")
        var sort = 0

        @SerializedName("request_count")
        var requestCount = 0

        @SerializedName("next_item_id")
        var nextItemId = 0L

        @SerializedName("last_request")
        var lastRequest: String? = null

        @SerializedName("filter")
        var filter: Int? = null

        @SerializedName("from_date")
        var fromDate: Long? = null

        @SerializedName("to_date")
        var toDate: Long? = null

        /**
         * Replaces restaurantIds with a one-element array, so 42 gives [42]. This overloads the
         * property setter, which takes a whole LongArray.
         */
        fun setRestaurantIds(restaurantId: Long) {
            restaurantIds = longArrayOf(restaurantId)
        }
    }

    /**
     * Wraps the single id into the restaurant_ids array, so the body always holds exactly one
     * element.
     */
    class RestaurantIdsRequest(resId: Long){
        @SerializedName("restaurant_ids")
        val restaurantIds: LongArray = longArrayOf(resId)
    }

    class RestaurantIdRequest(
        @SerializedName("restaurant_id")
            val restaurantId: Long)

    class RestaurantRequest(
            @SerializedName("restaurant_id")
            val restaurantId: Long)

    class OrderCodeRequest(
            @SerializedName("order_code")
            val orderCode: String
    )

    class OrderStatusRequest(
            @SerializedName("status")
                    val status: Byte,
            @SerializedName("order_code")
                    val code: String,
            @SerializedName("dish_ids")
                    val dishIds: List<Long>)

    /**
     * Each TimeRange serializes as an object with start_time and end_time inside the time_slots
     * array.
     */
    class OpeningHoursRequest(
            @SerializedName("restaurant_id")
            val restaurantId: Int,
            @SerializedName("page_size")
            val pageSize: Int,
            @SerializedName("page")
            val page: Int,
            @SerializedName("time_slots")
            val timeSlots: List<OpeningHoursRequest.TimeRange>) {

        class TimeRange(
                @SerializedName("start_time")
                val startTime: Int,
                @SerializedName("end_time")
                val endTime: Int)
    }
    /**
     * These add no fields of their own, so parsing them keeps only what ErrorResponse declares.
     */
    class GetPendingOrdersResponse : ErrorResponse()

    class GetProcessingOrdersResponse : ErrorResponse()

    class OrderDetailListResponse : ErrorResponse()

    class NotifyShipperResponse : ErrorResponse()

    class QueryScheduledResponse : ErrorResponse()

    class GetOverTimeOrdersResponse : ErrorResponse()

    /**
     * NextItemId and ShipperOrder hold no mapped fields. ShipperOrdersResponse lists ShipperOrder
     * items.
     */
    class NextItemId(val value: Long)

    class ShipperOrder
}
